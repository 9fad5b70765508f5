package app.menu

import com.ralrizo.settings.profile.model.ProfileMenuItem

/** A profile menu entry as lowered code calls it (app.dispatch.SuccessPageContent), on the stand-in composer: its label, a click while it is enabled. */
object MenuList {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun menuItem(item: ProfileMenuItem, showDivider: Boolean, modifier: Any?, colorRes: Int, iconRes: Int, composer: Q.m_2, changed: Int, defaults: Int) {
        val c = composer as Q.r_2
        val label = I2.f_2.e0(composer, item.label)
        if (item.isEnabled) c.emitClick(label, item.onItemClick) else c.emitText(label)
    }
}
