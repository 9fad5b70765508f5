package app.home;

/**
 * The splash permission check: SplashViewModel.permissionStatus holds InactiveState (permissions
 * to request) or a PendingState instance.
 */
public abstract class PermissionState {
}
