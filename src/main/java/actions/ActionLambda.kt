package actions

/** A click handler that runs the action it wraps (kind 1 a dismiss, kind 28 an option's click). */
class ActionLambda(
    @JvmField val action: () -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() = action()
}
