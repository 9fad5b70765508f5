package app.ui.compose3

/** The round avatar that shows a name's first letter. */
object Avatars {
    @JvmStatic
    fun InitialAvatar(initial: Char, size: Int, composer: Q.m_2, changed: Int) {
        N.F1_2.b(initial.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            L0.N_2(0L, 0L, P0.t_2.f, null, 0L, 0, 0L, 16646143), composer, 0, 0, 65534)
    }
}
