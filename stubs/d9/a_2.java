package d9;

/**
 * Stand-in for the obfuscated commonmark abstract block parser: a adds a line, b answers whether a
 * block may be a child (no by default), e gives the block, f answers whether it is a container (no
 * by default), h tries to continue on the parser state.
 */
public abstract class a_2 {
    public void a(CharSequence line) {
    }

    public boolean b(b9.a_2 block) {
        return false;
    }

    public abstract b9.a_2 e();

    public boolean f() {
        return false;
    }

    public abstract Y8.a_2 h(Y8.g_2 state);
}
