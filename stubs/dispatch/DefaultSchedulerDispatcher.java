package dispatch;

/** Missing default dispatcher of the dispatch copies; its scheduler is shared with IoDispatcher. */
public final class DefaultSchedulerDispatcher extends SchedulerDispatcher {
    public static final DefaultSchedulerDispatcher INSTANCE = new DefaultSchedulerDispatcher();

    private DefaultSchedulerDispatcher() {
        this.scheduler = new TaskScheduler();
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
