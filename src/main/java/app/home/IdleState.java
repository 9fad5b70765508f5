/*
 * Singleton SplashState for which SplashNavigationEffect navigates nowhere.
 */
package app.home;

public final class IdleState extends SplashState {
    public static final IdleState INSTANCE = new IdleState();
}
