/*
 * Produces the profile screen body as a lambda that takes the scaffold's padding but ignores it.
 * Inside a full-size Box it lays out a LazyColumn whose items come from ProfileLazyContent, then
 * adds a success banner and an offline view when the UI state asks for them. Both come after the
 * list in the Box, so they are drawn over it. The view model supplies the click handlers for both
 * overlays.
 */
package app.settings.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.profile2.ProfileViewModel
import app.ui.ProfileSettings
import app.ui.error.NoNetworkErrorView
import app.ui.profile.ProfileComposables
import com.ralrizo.settings.profile.model.ProfileData
import com.ralrizo.settings.profile.ui.model.ProfileUiState

/** Scaffold body of the profile screen: the settings list with the sync-success and offline banners on top. */
fun ProfileScreenContent(
    listState: LazyListState,
    profileData: ProfileData?,
    onRetry: () -> Unit,
    isLoading: Boolean,
    uiState: ProfileUiState,
    viewModel: ProfileViewModel,
    context: Context,
    enableEstatementNoLoaderCall: Boolean,
    sectionItem: List<MenuItem.SectionItem>,
    otherItem: List<MenuItem.OtherItem>,
    term: ProfileSettings?,
    showComingSoon: Boolean,
    comingSoonTitle: String,
    comingSoonMenuItems: List<MenuItem.ComingSoonMenuItem>,
    userName: String,
    pointerState: Q.b0_2,
): @Composable (PaddingValues) -> Unit {
    return { _ ->
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = c0.c_2.a) {
            // Remembered once. Because pointerInput is keyed on Unit, the same handler keeps
            // running across recompositions and is never restarted. Each tap counts up pointerState.
            val onTap = remember { app.home.StateSetterAction(pointerState, 4) }
            // pointerInput comes before padding, so taps in the horizontal padding area are
            // detected as well.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) { detectTapGestures(onTap = onTap) }
                    .padding(horizontal = dimensionResource(2131099671)),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(2131099678)),
                content = remember(
                    profileData,
                    onRetry,
                    isLoading,
                    uiState,
                    viewModel,
                    context,
                    enableEstatementNoLoaderCall,
                    sectionItem,
                    otherItem,
                    term,
                    showComingSoon,
                    comingSoonTitle,
                    comingSoonMenuItems,
                    userName,
                ) {
                    // The item builder is remembered with every content input as a key, so it is
                    // rebuilt only when one of them changes; listState and pointerState are not
                    // keys because the builder does not use them.
                    ProfileLazyContent(
                        isLoading,
                        uiState,
                        profileData,
                        onRetry,
                        viewModel,
                        context,
                        enableEstatementNoLoaderCall,
                        sectionItem,
                        otherItem,
                        term,
                        showComingSoon,
                        comingSoonTitle,
                        comingSoonMenuItems,
                        userName,
                    )
                }
            )

            // The banner shows only while isSyncSuccess is true and goes away once the state
            // clears the flag; this code sets no timer for it.
            if (uiState.isSyncSuccess) {
                Box(
                    modifier = Modifier
                        .align(c0.c_2.i)
                        .padding(dimensionResource(2131099666)),
                    contentAlignment = c0.c_2.a
                ) {
                    val message = stringResource(2131821139)
                    // The handler is remembered per view model, so the banner keeps the same click
                    // handler across recompositions; a new view model produces a new handler.
                    val onBannerClick = remember(viewModel) { ViewModelAction(viewModel, 3) }
                    ProfileComposables.renderStatusBanner(
                        message,
                        onBannerClick,
                        null,
                        2131165353,
                        Color(0xFF24BC75),
                        Color(0xFF363945),
                        Color.Transparent,
                        Color.Transparent,
                        false,
                    )
                }
            }
            // This check is independent of the success banner, so both overlays can be shown at
            // once.
            if (uiState.showNoNetworkError) {
                Box(
                    modifier = Modifier
                        .align(c0.c_2.b)
                        .padding(dimensionResource(2131099666)),
                    contentAlignment = c0.c_2.a
                ) {
                    // Like the banner handler, this is keyed on viewModel; the retry goes through
                    // the view model, not through the onRetry given to the list.
                    val onRetryClick = remember(viewModel) { ViewModelAction(viewModel, 4) }
                    NoNetworkErrorView(true, onRetry = onRetryClick)
                }
            }
        }
    }
}
