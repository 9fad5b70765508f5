package y;

/** Stand-in for Compose's obfuscated row measure policy (no layout on the stand-in composer). */
public final class U_2 extends y0.L {
}
