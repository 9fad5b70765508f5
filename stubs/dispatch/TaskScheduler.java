package dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Missing task scheduler of the dispatch copies: runs each task on a shared pool of daemon threads. */
public final class TaskScheduler {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void dispatch(Runnable block, boolean blocking, boolean fair) {
        executor.execute(block);
    }

    /** flags bit 0 asks for a blocking task; bit 1 for a fair one. */
    public static void dispatchDefault(TaskScheduler scheduler, Runnable block, int flags) {
        scheduler.dispatch(block, (flags & 1) != 0, (flags & 2) != 0);
    }
}
