package app.provider;

/** Missing marker type that app.provider.DefaultProvider implements; it declares no members. */
public interface Provider {
}
