package app.image.request;

/** Missing image-target type saved by app.registry2.LoadContinuation; no members are called. */
public class ImageTarget {
}
