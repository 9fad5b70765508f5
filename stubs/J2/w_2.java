package J2;

/** Stand-in for WorkManager's obfuscated foreground-info runnable: a its future, d its worker. */
public class w_2 {
    public K2.k_2 a = new K2.k_2();
    public androidx.work.ListenableWorker d;
}
