/*
 * Singleton SplashState that SplashNavigationEffect turns into onboarding navigation.
 */
package app.home;

public final class OnboardingState extends SplashState {
    public static final OnboardingState INSTANCE = new OnboardingState();
}
