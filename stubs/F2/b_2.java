package F2;

/** Stand-in for WorkManager's obfuscated constraint listener: a is told the tracker's new state. */
public interface b_2 {
    void a(Object state);
}
