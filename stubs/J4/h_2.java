package J4;

/** Stand-in for an obfuscated library callback that takes a q.p_2. */
public interface h_2 {
    Object a(q.p_2 value);
}
