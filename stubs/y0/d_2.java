package y0;

/** Stand-in for Compose's obfuscated beyond-bounds layout scope: a tells whether more content lies in the search direction. */
public interface d_2 {
    boolean a();
}
