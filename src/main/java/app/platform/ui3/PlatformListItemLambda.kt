/*
 * Renders one list entry. invoke casts its four untyped arguments, reads items[index] and passes
 * it with config, enabled, onClick and onAction to PlatformItems.PlatformRow. It then calls
 * y.c_2.a with a modifier built from x_2.p, and it always returns Unit.
 */
package app.platform.ui3

import A2.x_2
import app.platform.items.PlatformItems
import analytics.AnalyticsLogger as PlatformService
import app.image.ImageLoader as ListSettings
import com.ralrizo.connection.platforms.ui.model.PlatformUiState

/**
 * Item content for a lazy list of [PlatformUiState] entries, followed by a spacer.
 */
class PlatformListItemLambda(
    val items: List<PlatformUiState>,
    val config: ListSettings,
    val enabled: Boolean,
    val onClick: (PlatformUiState) -> Unit,
    val onAction: PlatformService,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        scope: Any?,
        indexArg: Any?,
        composerArg: Any?,
        flags: Any?,
    ): Any? {
        val itemScope = scope as androidx.compose.foundation.lazy.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Q.m_2
        val changed = (flags as Number).toInt()
        // Worked case for the skip test: with changed = 128 the low bits are empty, so dirty
        // becomes 130 (132 when f(itemScope) is true). If d(index) is false, 16 is added, giving
        // 146, and 146 and 0x93 is 146, so only then is C() asked. Bit 0 set or bit 7 clear always
        // composes.
        val dirty = if ((changed and 6) == 0) {
            (if ((composer as Q.r_2).f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (((if ((changed and 0x30) == 0) dirty or (if ((composer as Q.r_2).d(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            (composer as Q.r_2).C()
        ) {
            (composer as Q.r_2).T()
        } else {
            // items[index] throws IndexOutOfBoundsException for an index outside the list. The row
            // and y.c_2.a are emitted between Y(-819543832) and r(false), so keep those three
            // together.
            val item = items[index]
            val composerImpl = composer as Q.r_2
            composerImpl.Y(-819543832)
            PlatformItems.PlatformRow(item, config, enabled, onClick, onAction, composerImpl, 32768)
            y.c_2.a(
                composerImpl,
                androidx.compose.foundation.layout.c_2.j(c0.p_2.a, x_2.p(composerImpl, 2131099699)),
            )
            composerImpl.r(false)
        }
        return Unit
    }
}
