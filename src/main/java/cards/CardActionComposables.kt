package cards

/** The platform card's text-button content (app.platform.ui2.SheetContentLambda) as a composable-lambda holder on the stand-in composer; its caller shows no text for it, so it emits none. */
object CardActionComposables {
    @JvmField
    val content = Y.c_2(-1, { _: Any?, _: Any?, _: Any? -> Unit })
}
