package app.content

/** Text content as lowered code calls it (dashboard.ui.DispatchLambda case 2), on the stand-in composer. */
object DbUtil {
    @JvmStatic
    fun showContent(modifier: c0.s_2?, text: String, style: L0.g_2?, composer: Q.m_2, changed: Int) {
        (composer as Q.r_2).emitText(text)
    }
}
