package app.home;

/**
 * Where the splash screen sends the user: SplashViewModel.uiState holds one of the singletons
 * that extend this (IdleState, HomeState, LoginState, DataCollectionState, OnboardingState).
 */
public abstract class SplashState {
}
