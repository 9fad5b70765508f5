package s;

/** Stand-in for Compose animation's obfuscated AnimatedContent transition scope: a its transition, b the content alignment. */
public class k_2 {
    public final t.y0_2 a;
    public c0.j_2 b;

    public k_2(t.y0_2 transition, c0.j_2 alignment) {
        this.a = transition;
        this.b = alignment;
    }
}
