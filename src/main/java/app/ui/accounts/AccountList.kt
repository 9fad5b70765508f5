package app.ui.accounts

/** Lowered accounts section of the platform screens. */
object AccountList {
    /** The section's title and the number of connected accounts. */
    @JvmStatic
    fun accountsSection(modifier: Any?, title: String, connectedAccounts: Int, titleColor: Long, textColor: Long, composer: Q.m_2, changed: Int) {
        val composerImpl = composer as Q.r_2
        composerImpl.emitText(title)
        composerImpl.emitText(connectedAccounts.toString())
    }
}
