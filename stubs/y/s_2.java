package y;

/** Stand-in for Compose's obfuscated columnMeasurePolicy: a gives the column's policy. */
public final class s_2 {
    public static t_2 a(Object arrangement, Object alignment, Q.m_2 composer, int changed) {
        return new t_2();
    }
}
