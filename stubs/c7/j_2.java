package c7;

/** Stand-in for kotlin-reflect's obfuscated constructor descriptor. */
public interface j_2 extends u_2 {
}
