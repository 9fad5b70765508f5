package U8;

/** Stand-in for the obfuscated commonmark strikethrough node. */
public class a_2 extends G2.f_2 {
}
