package Q;

/** Stand-in for the type of Compose's "nothing remembered yet" marker ({@link l_2#a}). */
public final class X_2 {
    X_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
