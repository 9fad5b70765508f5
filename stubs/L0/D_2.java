package L0;

/**
 * Stand-in for Compose's obfuscated text savers: each field is a saver whose d restores a saved
 * value (h a span style, a annotations, q a text unit, r an offset, i link styles, t a locale).
 * Nothing is saved on the stand-in composer, so each restore keeps the value it is given.
 */
public final class D_2 {
    public static final D_2 h = new D_2(value -> value);
    public static final D_2 a = new D_2(value -> value);
    public static final D_2 q = new D_2(value -> value);
    public static final D_2 r = new D_2(value -> value);
    public static final D_2 i = new D_2(value -> value);
    public static final D_2 t = new D_2(value -> value);
    public final M6.k_2 d;

    public D_2(M6.k_2 restore) {
        d = restore;
    }
}
