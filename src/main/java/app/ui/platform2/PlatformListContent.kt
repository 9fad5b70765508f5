/*
 * Composable content for the platform list. It reads four state holders and builds four callbacks
 * over them, each remembered in the composition. It passes the values and callbacks to
 * CursorUtil.b with a modifier built from the padding. While showSupport holds true it adds the
 * customer support popup.
 */
package app.ui.platform2

import Q.b0_2
import Q.i0_2
import Q.l_2
import Q.m_2
import Q.r_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.content.CursorUtil
import app.home.ResetFlagLambda
import app.platform.ui2.PlatformStateCallback
import app.platform.ui2.ToggleFlagsAction
import app.analytics.ScreenName
import app.ui.ComposeUtils
import app.webview2.EmailHelper
import app.webview2.WebJsInterface
import y.N_2

/**
 * Content lambda that receives the padding values: shows the form and, while requested,
 * the customer support popup.
 */
class PlatformListContent(
    val title: String,
    val clickHandler: WebJsInterface,
    val enabled: Boolean,
    val actions: EmailHelper,
    val isLoading: b0_2,
    val errorMessage: b0_2,
    val count: b0_2,
    val showSupport: b0_2,
) : (N_2, m_2, Int) -> Unit {
    override fun invoke(
        paddingValues: N_2,
        composer: m_2,
        changed: Int,
    ) {
        // Skip when the padding values are unchanged and the composer allows skipping.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as r_2).f(paddingValues)) 4 else 2) else changed
        // Masking with 0x13 keeps bits 1, 2 and 16, and 18 needs bits 16 and 2 without bit 1. For
        // example, changed 16 with f false gives dirty 18, and if C() is also true only T() runs.
        // Changed 0 with f false gives 2, so the content is built.
        if ((dirty and 0x13) == 18 && (composer as r_2).C()) {
            (composer as r_2).T()
        } else {
            val platformLoading = isLoading.value
            val platformError = errorMessage.value
            val totalCount = count.value
            val modifier = b_2.h(c_2.c, paddingValues)
            val composerImpl = composer as r_2
            // The callbacks are created once and then kept in the composition.
            composerImpl.Y(1914181852)
            // A slot read back as l_2.a (held in empty) means nothing is stored yet. Only then is
            // a callback built and stored with j0, so later passes reuse the stored instance.
            var onEvent = composerImpl.N()
            val empty = l_2.a
            if (onEvent === empty) {
                onEvent = ToggleFlagsAction(isLoading, errorMessage, 1)
                composerImpl.j0(onEvent)
            }
            // Each later callback slot follows the same pattern, with its own key passed to
            // i0_2.h.
            var onDismiss = i0_2.h(composerImpl, false, 1914185280)
            if (onDismiss === empty) {
                onDismiss = ResetFlagLambda(isLoading, 4)
                composerImpl.j0(onDismiss)
            }
            var onAction = i0_2.h(composerImpl, false, 1914187797)
            if (onAction === empty) {
                onAction = PlatformStateCallback(isLoading, errorMessage, 1)
                composerImpl.j0(onAction)
            }
            var onEdit = i0_2.h(composerImpl, false, 1914191800)
            if (onEdit === empty) {
                onEdit = ToggleFlagsAction(errorMessage, count, 2)
                composerImpl.j0(onEdit)
            }
            composerImpl.r(false)
            // onAction is cast to a one-argument function while the other three callbacks take
            // none, matching the parameter order of CursorUtil.b.
            CursorUtil.b(
                modifier,
                title,
                clickHandler,
                onEvent as () -> Unit,
                onDismiss as () -> Unit,
                onAction as (Any?) -> Unit,
                onEdit as () -> Unit,
                platformLoading,
                platformError,
                totalCount,
                null,
                null,
                enabled,
                composerImpl,
                1797120,
                0,
                3072,
            )
            // The value is cast to Boolean, so a non-Boolean value throws. When it is false, the
            // popup group is not opened and its callback is never created.
            if (showSupport.value as Boolean) {
                composerImpl.Y(1914208911)
                var onDismissSupport = composerImpl.N()
                if (onDismissSupport === empty) {
                    // Built over showSupport and passed to the popup as its dismiss callback.
                    onDismissSupport = ResetFlagLambda(showSupport, 5)
                    composerImpl.j0(onDismissSupport)
                }
                composerImpl.r(false)
                ComposeUtils.showSupportPopup(
                    actions,
                    onDismissSupport as () -> Unit,
                    null,
                    ScreenName.CUSTOMER_SUPPORT_HOME,
                    composerImpl,
                    196998,
                    24,
                )
            }
        }
    }
}
