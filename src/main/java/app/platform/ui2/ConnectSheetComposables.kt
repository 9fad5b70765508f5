package app.platform.ui2

/** The connect sheet's icon-button content (SheetContentLambda kind 1) as a composable-lambda holder on the stand-in composer; its caller shows no text for it, so it emits none. */
object ConnectSheetComposables {
    @JvmField
    val iconButtonContent = Y.c_2(-1, { _: Any?, _: Any?, _: Any? -> Unit })
}
