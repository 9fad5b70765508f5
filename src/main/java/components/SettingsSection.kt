package components

import app.settings.SettingItem

/**
 * A titled group of setting rows, written from its caller (SettingsScreenContent's Preferences
 * section), as lowered code calls it on the stand-in composer: the title, then each row's title
 * and subtitle with a click on the row, and for a row with a switch its state and a click that
 * flips it.
 */
fun SettingsSection(title: String, items: List<SettingItem>, composer: Q.m_2, changed: Int) {
    val c = composer as Q.r_2
    c.emitText(title)
    for (item in items) {
        c.emitText(item.title)
        c.emitText(item.subtitle)
        c.emitClick(item.title, item.onClick)
        val onToggleChange = item.onToggleChange
        if (item.showToggle && onToggleChange != null) {
            c.emitClick("${item.title}: ${if (item.isToggled) "on" else "off"}") { onToggleChange(!item.isToggled) }
        }
    }
}
