package dispatch;

/** Missing settings of the dispatch copies: the largest pool the IO dispatcher may use. */
public final class SchedulerSettings {
    public static final int maxPoolSize = Math.max(64, Runtime.getRuntime().availableProcessors());
}
