package b9;

/** Stand-in for the obfuscated commonmark thematic-break node. */
public class y_2 extends a_2 {
}
