package B0;

/** Stand-in for Compose's obfuscated Android owner view: focusOwner manages its focus. */
public class E_2 {
    public Object focusOwner = new h0.j_2();

    public Object getFocusOwner() {
        return focusOwner;
    }
}
