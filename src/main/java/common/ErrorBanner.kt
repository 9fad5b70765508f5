package common

/**
 * An error message with a retry, written from its caller (SettingsScreenContent), as lowered code
 * calls it on the stand-in composer: the message and a Retry click.
 */
fun ErrorBanner(modifier: Any?, message: String, onRetry: () -> Unit, composer: Q.m_2, changed: Int) {
    val c = composer as Q.r_2
    c.emitText(message)
    c.emitClick("Retry", onRetry)
}
