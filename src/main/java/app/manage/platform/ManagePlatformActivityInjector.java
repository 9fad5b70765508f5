package app.manage.platform;

/** What the ManagePlatformActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface ManagePlatformActivityInjector {
}
