package A0;

/** Stand-in for Compose's obfuscated layout-node factory (the stand-in composer creates no nodes). */
public final class D_2 {
}
