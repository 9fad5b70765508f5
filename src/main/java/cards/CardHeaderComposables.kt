package cards

/** The platform card's header content (app.platform.ui2.SheetContentLambda) as a composable-lambda holder on the stand-in composer; its caller shows no text for it, so it emits none. */
object CardHeaderComposables {
    @JvmField
    val content = Y.c_2(-1, { _: Any?, _: Any? -> Unit })
}
