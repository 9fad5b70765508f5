package coroutines;

/** Missing executor-backed dispatcher base of dispatch.SchedulerDispatcher; adds nothing to BaseDispatcher. */
public abstract class AbstractDispatcher extends BaseDispatcher {
}
