package g3;

/** Stand-in for the image loader's obfuscated platform-decoder decoder: a its image source, b the request options, c whether GIF frame delays are rewritten. */
public class e_2 {
    public final d3.o_2 a;
    public final Object b;
    public final boolean c;

    public e_2(d3.o_2 a, Object b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
