package app.platform.ui2

/** Dismisses the connect consent: hides it and forgets the platform that waited for it. */
class StateResetAction(
    @JvmField val showConsent: Q.b0_2,
    @JvmField val pendingPlatform: Q.b0_2,
    @JvmField val kind: Int,
) : M6.a_2 {
    override fun invoke(): Any? {
        showConsent.value = false
        pendingPlatform.value = null
        return Unit
    }
}
