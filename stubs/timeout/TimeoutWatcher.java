package timeout;

/** Missing OkHttp-side watchdog base of app.net.CancelHandler; hands on to Okio's AsyncTimeout and calls onTimedOut when it fires. */
public abstract class TimeoutWatcher extends okio.AsyncTimeout {
    public abstract void onTimedOut();

    @Override
    protected void timedOut() {
        onTimedOut();
    }
}
