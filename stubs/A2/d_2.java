package A2;

/** Stand-in for WorkManager's obfuscated execution listener: e is told that a work item ended. */
public interface d_2 {
    void e(I2.j_2 id, boolean needsReschedule);
}
