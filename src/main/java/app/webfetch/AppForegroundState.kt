package app.webfetch

/** Whether the app is in the foreground, as AppForegroundChecker last saw it. */
object AppForegroundState {
    @Volatile
    var isForeground: Boolean = false
}
