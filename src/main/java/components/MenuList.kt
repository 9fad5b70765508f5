package components

import app.settings.SettingItem

/*
 * The settings menu's rows, header and list, written from their caller (SettingsSectionsContent),
 * as lowered code calls them on the stand-in composer.
 */

/** A section's title. */
fun SectionHeader(title: String, composer: Q.m_2, changed: Int) {
    (composer as Q.r_2).emitText(title)
}

/** One menu row: its title and subtitle, and a click on the row. */
fun ProfileMenuRow(item: SettingItem, composer: Q.m_2, changed: Int) {
    val c = composer as Q.r_2
    c.emitText(item.title)
    c.emitText(item.subtitle)
    c.emitClick(item.title, item.onClick)
}

/** The rows of a section, one after another. */
fun MenuList(items: List<SettingItem>, showDividers: Boolean, modifier: Any?, flags: Int, extra: Int, composer: Q.m_2, changed: Int, defaults: Int) {
    for (item in items) ProfileMenuRow(item, composer, 0)
}
