package f7;

/** Stand-in for kotlin-reflect's obfuscated function descriptor. */
public interface K extends c7.u_2, m_2 {
}
