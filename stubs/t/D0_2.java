package t;

/** Stand-in for Compose animation's obfuscated transition helpers: a creates the deferred animation of a value of the transition (the transition itself, as nothing animates on the stand-in composer). */
public final class D0_2 {
    public static Object a(y0_2 transition, F0 converter, String label, Q.m_2 composer, int changed, int defaults) {
        return transition;
    }
}
