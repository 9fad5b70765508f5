/*
 * Draws one settings row inside a lazy list, using the item index to pick an entry from items and
 * rendering it as a card within the activity's scope.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.settings.SettingItem
import com.torvetia.dms.SettingsActivity
import kotlin.jvm.functions.Function4

class SettingItemsContent(
    val items: List<SettingItem>,
    val activity: SettingsActivity
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits the caller left unset are filled by asking the composer whether the scope and the
        // index changed.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip recomposition when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startReplaceGroup(-1182238753)
            // The card is an extension called with the activity as its receiver, so it can use the
            // activity's members.
            with(activity) {
                item.SettingItemCard(composer, 0)
            }
            composer.endReplaceGroup()
        }
    }
}
