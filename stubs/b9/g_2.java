package b9;

/** Stand-in for the obfuscated commonmark document node. */
public class g_2 extends a_2 {
}
