package app.fetch;

/** A fetcher that ComponentRegistry keeps by the data type it serves; no members are called. */
public interface Fetcher {
}
