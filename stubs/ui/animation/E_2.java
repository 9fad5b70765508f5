package ui.animation;

/**
 * Stand-in for Compose animation's obfuscated enter/exit modifier node: D the enter and E the
 * exit transition, each with its size change (b the size transform, c its spec); I the alignment
 * entering and E0() the one exiting.
 */
public class E_2 {
    public Transition D = new Transition();
    public Transition E = new Transition();
    public Alignment I;
    public Alignment exitAlignment;

    public Alignment E0() {
        return exitAlignment;
    }

    public static class Transition {
        public Data a = new Data();
    }

    public static class Data {
        public Change b;
    }

    public static class Change {
        public kotlin.jvm.functions.Function1<Object, Object> b;
        public t.i0_2 c;
    }

    /** Places a size in a space; both packed as IntSize, the result packed as IntOffset. */
    public interface Alignment {
        long a(long size, long space, X0.m_2 layoutDirection);
    }
}
