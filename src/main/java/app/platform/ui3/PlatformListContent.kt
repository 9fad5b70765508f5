/*
 * Fills the list receiver p1 from the current list state in three steps. First comes a single item
 * built from onHeaderAction, but only when both the connected and disconnected lists are empty.
 * Next come the disconnected platforms as keyed cards with separators, and last the connected
 * platforms as one counted block. uiState.value is read afresh at each check rather than once.
 */
package app.platform.ui3

import Q.b0_2

import lists.ListContentType
import platformcard.PlatformCardContent
import app.connection4.ConnectionUiState as PlatformListUiState
import app.connection4.ConnectionViewModel as PlatformListViewModel
import analytics.AnalyticsLogger as AnalyticsTracker

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class PlatformListContent(
    private val onHeaderAction: Function0<Any?>,
    private val onPlatformClick: Function1<Any?, Unit>,
    private val onPlatformDisconnect: Function1<Any?, Unit>,
    private val viewModel: PlatformListViewModel,
    private val uiState: b0_2,
    private val analytics: AnalyticsTracker,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException unless p1 is a z.p_2; it must also be a z.f_2 for the
        // connected block below.
        p1 as z.p_2

        // Nothing to show in either section.
        if ((uiState.value as PlatformListUiState).connectedPlatforms.isEmpty()) {
            if ((uiState.value as PlatformListUiState).disconnectedPlatforms.isEmpty()) {
                z.p_2.b(
                    p1,
                    null,
                    Y.c_2(
                        587740686,
                        ProfileComposables(onHeaderAction, 0),
                        true
                    ), 3
                )
            }
        }

        if (!((uiState.value as PlatformListUiState).disconnectedPlatforms).isEmpty()) {
            val cardState = viewModel
            ((uiState.value as PlatformListUiState).disconnectedPlatforms).also { value ->
                val noConnectedPlatforms = ((uiState.value as PlatformListUiState).connectedPlatforms).isEmpty()
                value.withIndex().forEach { indexedValue ->
                    val index = indexedValue.index
                    val element = indexedValue.value

                    // Each card gets the element, the view model's image loader, onPlatformClick
                    // and its index; the item is keyed by element.id, while separators get a null
                    // key.
                    val keyId = element.id
                    val clickCallback = onPlatformClick
                    val imageLoader = cardState.imageLoader

                    val itemContent = PlatformCardContent(
                        element,
                        imageLoader,
                        clickCallback,
                        index
                    )

                    z.p_2.b(
                        p1, keyId, Y.c_2(-906547515, itemContent, true), 2
                    )

                    // Separator between items, not after the last one.
                    if ((index < value.lastIndex)) {
                        // For three items lastIndex is 2, so separators follow indexes 0 and 1
                        // only.
                        z.p_2.b(p1, null, PlatformListSeparators.itemSeparator, 3)
                    }
                }

                // With connected platforms present, three disconnected ones give card, separator,
                // card, separator, card, section separator, then the connected block.
                if ((!value.isEmpty() && !noConnectedPlatforms)) {
                    z.p_2.b(p1, null, PlatformListSeparators.sectionSeparator, 3)
                }
            }
        }

        if ((!((uiState.value as PlatformListUiState).connectedPlatforms).isEmpty())) {
            val innerState = (uiState.value as PlatformListUiState).connectedPlatforms

            val isRewardsEnabled =
                (uiState.value as PlatformListUiState).platformRewardsEnabled
            val count = innerState.size

            // The connected block is emitted through one c call with the item count, a null second
            // argument, ListContentType(innerState, 3) and a single item composable that receives
            // the whole list.
            val contentKeyAdapter = ListContentType(innerState, 3)
            val analytics = this.analytics

            val imageLoader = viewModel.imageLoader
            val disconnectCallback = onPlatformDisconnect

            val contentComposable = ConnectedPlatformItemContent(
                innerState,
                imageLoader,
                isRewardsEnabled,
                disconnectCallback,
                analytics
            )

            (p1 as z.f_2).c(
                count,
                null,
                contentKeyAdapter,
                Y.c_2(-632812321, contentComposable, true)
            )
        }
        return Unit
    }
}
