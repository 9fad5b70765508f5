package J2;

/** Stand-in for WorkManager's obfuscated status runnable for the tag WorkManagerProvider: puts the tag's work infos into b. */
public final class q_2 extends e_2 {
    private final A2.v_2 workManager;

    public q_2(A2.v_2 workManager) {
        this.workManager = workManager;
    }

    @Override
    public void run() {
        try {
            b.set(workManager.a.getWorkInfosByTag("WorkManagerProvider").get());
        } catch (Exception e) {
            b.setException(e);
        }
    }
}
