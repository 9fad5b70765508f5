package X3;

/** Stand-in for an obfuscated button-content lambda (kind 1): the button's title as its one text. */
public final class r_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final String title;
    public final boolean selected;

    public r_2(int kind, String title, boolean selected) {
        this.kind = kind;
        this.title = title;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Q.r_2) composer).emitText(title);
        return kotlin.Unit.INSTANCE;
    }
}
