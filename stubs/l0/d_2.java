package l0;

/** Stand-in for Compose's obfuscated draw scope. Plain stand-in: nothing is rendered, so J (draw a rectangle) draws nothing. */
public class d_2 {
    public static void J(d_2 scope, long color, long topLeft, float alpha, Object style, int defaultsMask) {
    }
}
