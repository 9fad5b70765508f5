package retained;

/** Entry point of the retained component's lifecycle. */
public interface RetainedLifecycleEntryPoint {
}
