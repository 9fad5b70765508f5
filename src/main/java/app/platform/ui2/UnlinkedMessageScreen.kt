package app.platform.ui2

/** The message shown once a platform is unlinked (ManagePlatformContent's kind 1), on the stand-in composer: a Close button. */
fun SuccessfullyUnlinkedMessageScreen(onClose: () -> Unit, composer: Q.m_2, changed: Int) {
    (composer as Q.r_2).emitClick("Close", onClose)
}
