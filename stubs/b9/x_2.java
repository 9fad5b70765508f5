package b9;

/** Stand-in for the obfuscated commonmark text node. */
public class x_2 {
}
