package app.image.request;

/** Missing request type saved by app.registry2.LoadContinuation; no members are called. */
public class ModelRequest {
}
