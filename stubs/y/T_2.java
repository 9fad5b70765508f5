package y;

/** Stand-in for Compose's obfuscated rowMeasurePolicy: a gives the row's policy. */
public final class T_2 {
    public static U_2 a(Object arrangement, c0.i alignment, Q.m_2 composer, int changed) {
        return new U_2();
    }
}
