package actions

/** A click handler that runs the action it wraps (kind 1 a dismiss, kind 4 a backdrop's, kind 28 an option's click). */
class ActionLambda(
    @JvmField val action: () -> Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
