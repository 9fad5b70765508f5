package app.lifecycle;

/** The component's entry point under a second name; the same interface as FactoryMarker. */
public interface LifecycleEntryPoint extends FactoryMarker {
}
