/*
 * Singleton SplashState that SplashNavigationEffect turns into navigation home.
 */
package app.home;

public final class HomeState extends SplashState {
    public static final HomeState INSTANCE = new HomeState();
}
