package app.request;

/** Stand-in for an obfuscated image-request result type that coroutine.NullResultMapper maps to null; no members are called. */
public class f_2 {
}
