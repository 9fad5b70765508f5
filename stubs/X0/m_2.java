package X0;

/** Stand-in for Compose's obfuscated layout direction. */
public enum m_2 {
    Ltr, Rtl
}
