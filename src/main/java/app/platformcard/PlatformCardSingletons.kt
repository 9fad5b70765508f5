package app.platformcard

/** The platform card's button content (DashboardContentLambda branch 2) as a composable-lambda holder on the stand-in composer; its caller shows no text for it, so it emits none. */
object PlatformCardSingletons {
    @JvmField
    val buttonContent = Y.c_2(-1, { _: Any?, _: Any?, _: Any? -> Unit })
}
