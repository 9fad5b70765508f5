package o9;

/** Stand-in for Retrofit's obfuscated Call as its callback receives it; the executor-callback call m_2 is one. */
public interface c_2 {
}
