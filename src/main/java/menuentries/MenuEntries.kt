package menuentries

import entries.PrimaryEntry
import entries.SecondaryEntry

/** The account card's entries in menu order (app.platform.ui3.AccountCardContent). */
object MenuEntries {
    val primary = PrimaryEntry
    val secondary = SecondaryEntry
}
