package L0;

/** Stand-in for Compose's obfuscated TextLinkStyles: the style of a link, focused, hovered and pressed. */
public final class L {
    public final F_2 a;
    public final F_2 b;
    public final F_2 c;
    public final F_2 d;

    public L(F_2 style, F_2 focusedStyle, F_2 hoveredStyle, F_2 pressedStyle) {
        a = style;
        b = focusedStyle;
        c = hoveredStyle;
        d = pressedStyle;
    }
}
