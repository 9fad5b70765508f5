package app.ui.common

/** Lowered message views of the platform screens: the texts they are handed, and a button for the action. */
object CommonViews {
    /** A card with a title, a message and a button that runs onClick. */
    @JvmStatic
    fun messageWithAction(modifier: Any?, title: String, message: String, buttonText: String, onClick: M6.a_2, composer: Q.m_2, changed: Int, defaults: Int) {
        val composerImpl = composer as Q.r_2
        composerImpl.emitText(title)
        composerImpl.emitText(message)
        composerImpl.emitClick(buttonText) { onClick.invoke() }
    }

    /** One message, centred in the space it is given. */
    @JvmStatic
    fun centeredMessage(modifier: Any?, text: String, composer: Q.m_2, changed: Int, defaults: Int) {
        (composer as Q.r_2).emitText(text)
    }
}
