package app.request;

/** Missing image-request type that app.request.RequestProvider hands back; no members are called. */
public class ImageRequest {
}
