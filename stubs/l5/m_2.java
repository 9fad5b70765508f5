package l5;

/** Stand-in for an obfuscated library listener (SupportConfigDao): b is told of a flagged event, e that the work is finished. */
public interface m_2 {
    void b(boolean z, n_2 payload);

    void e();
}
