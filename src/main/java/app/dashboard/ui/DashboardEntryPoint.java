package app.dashboard.ui;

/** The component's entry point under a second name; the same interface as PermissionActivityInjector. */
public interface DashboardEntryPoint extends PermissionActivityInjector {
}
