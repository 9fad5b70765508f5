package app.ui.compose3

/** A section that runs its lowered content (DashboardContentLambda branch 1), on the stand-in composer. */
object InfoSection {
    @JvmStatic
    fun render(content: Function2<Any?, Any?, Any?>, composer: Q.m_2, changed: Int) {
        content(composer, changed)
    }
}
