package l5;

/** Stand-in for an obfuscated library type handed to an l5.m_2 listener with its flag (SupportConfigDao passes it on). */
public interface n_2 {
}
