package app.platforms

/**
 * The fixed contents of the platform dialog (DashboardContentLambda branch 1) as composable-lambda
 * holders on the stand-in composer: the close icon and the two buttons' contents. Their callers
 * show no text for them, so they emit none.
 */
object PlatformComposableSingletons {
    @JvmField
    val iconContent = Y.c_2(-1, { _: Any?, _: Any?, _: Any? -> Unit })

    @JvmField
    val firstButtonContent = Y.c_2(-2, { _: Any?, _: Any?, _: Any? -> Unit })

    @JvmField
    val secondButtonContent = Y.c_2(-3, { _: Any?, _: Any?, _: Any? -> Unit })
}
