package f7;

/** Stand-in for kotlin-reflect's obfuscated named declaration. */
public interface m_2 {
    A7.f_2 getName();
}
