package app.home

import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.splashRouteRoutine() {
    // The destination is set no sooner than 500 ms after this starts.
    delay(500)

    val prefs = preferencesManager
    val userToken = prefs.getEncryptedUserToken()
    val refreshToken = prefs.getEncryptedRefreshToken()
    val userRegId = prefs.getUserRegId()
    val deviceRegId = prefs.getDeviceRegId()
    val isOnboardingCompleted = prefs.prefs.getBoolean("is_onboarding_completed", false)
    val hasAllConsents = prefs.hasAllRequiredConsents()

    // Order matters: consents alone lead to Login even without onboarding. Home needs all four
    // stored values non-empty plus consents.
    val destination = when {
        // Fully authenticated with all consents - go to Home
        userToken.isNotEmpty() &&
                refreshToken.isNotEmpty() &&
                userRegId.isNotEmpty() &&
                deviceRegId.isNotEmpty() &&
                hasAllConsents -> HomeState.INSTANCE

        // All consents accepted but not fully authenticated - go to Login
        hasAllConsents -> LoginState.INSTANCE

        // User previously completed onboarding
        isOnboardingCompleted -> DataCollectionState.INSTANCE

        else -> OnboardingState.INSTANCE
    }

    _countryState.value = destination
}
