package nlsn.emm.vpn.utils;

/**
 * One answer of a Tasker: its ordinal, whether it failed, the result and the failure.
 */
public class TaskResult<Y> {
    public final int ordinal;
    public final boolean failed;
    public final Y result;
    public final Exception error;

    public TaskResult(int ordinal, boolean failed, Y result, Exception error) {
        this.ordinal = ordinal;
        this.failed = failed;
        this.result = result;
        this.error = error;
    }
}
