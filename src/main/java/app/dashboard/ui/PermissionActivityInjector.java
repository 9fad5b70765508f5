package app.dashboard.ui;

/** What the PermissionActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface PermissionActivityInjector {
}
