package q;

/** Stand-in for an obfuscated library value handed to J4.h_2.a; no members are called. */
public class p_2 {
}
