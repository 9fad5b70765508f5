package app.platform.ui3

/**
 * The fixed contents of the bottom sheet (SheetContentLambda, variant 0) as composable-lambda
 * holders on the stand-in composer: the close icon and the first button's content. They show no
 * text of their own, so each is labelled by its button's callback (onDismissRequest, onConfirm).
 */
object SheetComposables {
    @JvmField
    val dismissIcon = Y.c_2(-1, { _: Any?, composer: Any?, _: Any? -> (composer as Q.r_2).emitText("Dismiss") })

    @JvmField
    val confirmButtonContent = Y.c_2(-2, { _: Any?, composer: Any?, _: Any? -> (composer as Q.r_2).emitText("Confirm") })
}
