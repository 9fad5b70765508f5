package Q;

/** Stand-in for a MutableState of a Size under an obfuscated name (y_2.u(Size) makes one). */
public interface k0_2 {
    i0.e_2 getValue();

    void setValue(Object value);
}
