package b9;

/** Stand-in for the obfuscated commonmark custom-node base. */
public class f_2 extends G2.f_2 {
}
