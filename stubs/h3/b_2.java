package h3;

/** Stand-in for the image loader's obfuscated decoder service-loader target. */
public class b_2 {
}
