/*
 * One class with two behaviours picked by kind. Kind 0 builds a g_2 node, accepts every child
 * block, answers true from f and continues each line from state.b. Kind 1 builds a y_2 node,
 * defers to the base class and never continues.
 */
package markdown.blockparser;

import Y8.a_2;
import Y8.g_2;

public final class DualKindParser extends d9.a_2 {

    public final int kind;

    public final b9.a_2 parser;

    /**
     * Only kind 1 gives a y_2; every other value, including 0, gives a g_2.
     */
    public DualKindParser(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.parser = new b9.y_2();
                break;
            default:
                this.parser = new b9.g_2();
                break;
        }
    }

    private final void skipText(CharSequence text) {
    }

    @Override
    public void a(CharSequence text) {
        // Neither kind keeps the added lines.
    }

    @Override
    public boolean b(b9.a_2 block) {
        // Kind 0 lets any block be added beneath it.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.b(block);
        }
    }

    /**
     * Works only for kind 0 or 1, since any other value builds a g_2 in the constructor but takes
     * the y_2 cast here and throws.
     */
    @Override
    public final b9.a_2 e() {
        switch (this.kind) {
            case 0:
                return (b9.g_2) this.parser;
            default:
                return (b9.y_2) this.parser;
        }
    }

    @Override
    public boolean f() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.f();
        }
    }

    @Override
    public final a_2 h(g_2 state) {
        // A null result means a kind 1 block never continues onto the next line.
        switch (this.kind) {
            case 0:
                return a_2.a(state.b);
            default:
                return null;
        }
    }
}
