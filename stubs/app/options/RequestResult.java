package app.options;

/** Missing image-request result type passed to app.request.RequestListener.onResult; no members are called. */
public class RequestResult {
}
