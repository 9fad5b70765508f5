package app.home;

/**
 * Abstract base of AppComponent that only declares retained component interfaces.
 */
public abstract class NavigationTarget implements retained.RetainedComponent, retained.RetainedLifecycleEntryPoint, generated.GeneratedComponent {
}
