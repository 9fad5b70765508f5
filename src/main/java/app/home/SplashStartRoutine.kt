package app.home

/**
 * Delegates entirely to resolveCountryAndRefresh; no other startup work happens here.
 */
internal suspend fun SplashViewModel.splashStartRoutine() {
    resolveCountryAndRefresh()
}
