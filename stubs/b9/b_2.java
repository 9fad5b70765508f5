package b9;

/** Stand-in for the obfuscated commonmark block-quote node. */
public class b_2 extends a_2 {
}
