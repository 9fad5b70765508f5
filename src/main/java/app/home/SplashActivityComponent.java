package app.home;

/** What the SplashActivity's component is cast to when the activity is injected; the activity component implements it. */
public interface SplashActivityComponent {
}
