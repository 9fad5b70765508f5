/*
 * Wraps a plain Runnable as a Task2 so it carries a submission time and blocking flag; run only
 * delegates to the wrapped runnable.
 */
package dispatch;

import app.util.JsonUtils;

import coroutines.CoroutineBuildersKt;

public final class RunnableTask extends Task2 {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(CoroutineBuildersKt.hexAddress(this.runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        // The mode label and closing bracket finish the text, giving a form like Task[Name@addr,
        // time, Blocking].
        return JsonUtils.appendStringAndChar(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
