/*
 * Singleton SplashState that SplashNavigationEffect turns into login navigation.
 */
package app.home;

public final class LoginState extends SplashState {
    public static final LoginState INSTANCE = new LoginState();
}
