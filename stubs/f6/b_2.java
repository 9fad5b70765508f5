package f6;

/** Stand-in for an obfuscated Markwon interface that app.lifecycle.DefaultLinkResolver implements; it calls none of its members. */
public interface b_2 {
}
