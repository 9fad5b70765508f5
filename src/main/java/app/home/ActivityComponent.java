package app.home;

/** The component's entry point under a second name; the same interface as SplashActivityComponent. */
public interface ActivityComponent extends SplashActivityComponent {
}
