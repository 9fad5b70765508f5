package app.loader;

/** A resource loader that ComponentRegistry keeps by the type it serves; no members are called. */
public interface ResourceLoader {
}
