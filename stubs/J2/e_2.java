package J2;

/** Stand-in for WorkManager's obfuscated StatusRunnable base: b is the future its result goes to. */
public abstract class e_2 implements Runnable {
    public final K2.k_2 b = new K2.k_2();
}
