// Stand-in for the obfuscated composable lambda that ProfileComposables.appDialog hands to the
// dialog as its body (kind 6): the model's message and a click that dismisses, on the stand-in composer.
package D7

class c_2(val kind: Int, val onDismiss: (() -> Unit)?, val model: app.dialog.DialogModel) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Q.r_2
        c.emitText(model.message)
        onDismiss?.let { c.emitClick("Dismiss", it) }
        return Unit
    }
}
