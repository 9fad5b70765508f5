/*
 * Supplies composable pieces of the home screen: the navigation host that carries the feature
 * routes, a push-notification toggle row, a profile button and a titled menu section. The
 * navigation host lambda picks its padding from the no-internet flag, prepares the activity's
 * WebView hooks, then lets DispatchLambda2 register routes on the graph builder. The toggle and
 * the profile button forward clicks elsewhere rather than changing local state, and the profile
 * click opens the account details screen.
 */
package app.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.profile2.ProfileViewModel
import com.torvetia.dms.HomeActivity
import com.torvetia.dms.R
import com.ralrizo.settings.profile.ui.AccountDetailsActivity
import permission.ConsentItemsViewModel

@Suppress("LocalVariableName")
internal object HomeScreenContent {

    /**
     * When noInternet is true the scaffold padding is replaced by a uniform R.dimen.dp_50 inset on
     * every side; otherwise the caller's padding is used unchanged. The host always starts at the
     * "home" route.
     */
    internal val navHostContent: @Composable (
        PaddingValues,
        NavHostController,
        Boolean,
        HomeActivity,
    ) -> Unit =
        { padding, navController, noInternet, activity ->
            val modifier = Modifier
                .padding(
                    if (noInternet)
                        PaddingValues(
                            dimensionResource(
                                R.dimen.dp_50
                            )
                        )
                    else
                        padding
                )
                .fillMaxSize()
            NavHost(
                navController = navController,
                startDestination = "home",
                modifier = modifier,
            ) {
                // These calls sit inside the NavHost builder, so they run whenever the graph is
                // built, ahead of route registration.
                activity.bindWebViewCallbacks()
                activity.initWebViewConfig()
                // The feature graphs register the routes (home, house_hold, rewards, connection, ...).
                DispatchLambda2(1, activity, navController)(this)
            }
        }


    /**
     * The checked state comes only from show. A click does not flip it locally but asks the view
     * model to change the push setting, handing it onCheckedChange.
     */
    internal val pushNotificationToggle: @Composable (Boolean, ConsentItemsViewModel, (Boolean) -> Unit) -> Unit =
        { show, consentViewModel, onCheckedChange ->
            val modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(2131100546),
                    top = dimensionResource(2131100541),
                    end = dimensionResource(2131100546),
                    bottom = dimensionResource(2131100551),
                )
            Column(modifier) {
                val label = stringResource(R.string.str_60)
                ToggleSettingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(2131100558)),
                    title = label,
                    textSizeRes = 2131100538,
                    isChecked = show,
                    onClick = {
                        consentViewModel.changePushNotification(onCheckedChange)
                    },
                )
            }
        }

    /**
     * The enabled flag is passed straight through to the button's enable parameter, and a click
     * routes to onProfileClick with the given context.
     */
    internal val profileItem:
                @Composable (
                    enabled: Boolean,
                    viewModel: ProfileViewModel,
                    context: Context,
                ) -> Unit =
        { enabled, viewModel, context ->
            ProfileActionButton(
                onClick = {
                    viewModel.onProfileClick(context)
                },
                enable = enabled,
            )
        }

    /** The profile button opens the account details. */
    private fun ProfileViewModel.onProfileClick(context: Context) {
        // An explicit Intent for AccountDetailsActivity is started from whatever Context the
        // caller passed in.
        context.startActivity(Intent(context, AccountDetailsActivity::class.java))
    }


    @Composable
    internal fun MenuSection(
        noInternet: Boolean,
        list: List<MenuItemModel>,
        title: String,
    ) {
        Column {
            // The header text always comes from R.string.str_101; the title argument reaches only
            // MenuList. While noInternet is true, the list is asked to show its loading state.
            SectionHeader(
                title = stringResource(R.string.str_101),
            )
            MenuList(
                showLoading = noInternet,
                title = title,
                menuItems = list,
            )
        }
    }
}
