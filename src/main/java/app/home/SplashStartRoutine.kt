package app.home

/**
 * The screen's start: the permission check, which either asks for the missing permissions or
 * routes at once. The country and config refresh were already started by the view model's init.
 */
internal suspend fun SplashViewModel.splashStartRoutine() {
    permissionCheckRoutine()
}
