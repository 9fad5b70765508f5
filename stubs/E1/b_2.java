package E1;

/** Stand-in for an obfuscated library error that E1.c_2's a is handed (and throws). */
public class b_2 extends Exception {
}
