package app.settings.ui;

/** What the AccountDetailsActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface AccountDetailsActivityInjector {
}
