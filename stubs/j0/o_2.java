package j0;

/** Stand-in for Compose's obfuscated graphics Canvas. */
public class o_2 {
}
