package J2;

/** Stand-in for WorkManager's obfuscated serial task executor: runs each task in order on the caller's thread. */
public final class p_2 implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    // Starts the next queued task: execute runs each at once, so none is ever waiting.
    public void a() {
    }
}
