/*
 * Turns a click into navigation or an external launch, chosen by the integer kind fixed at
 * construction. Kinds 0 and 1 navigate to the home or login route, 2 and 4 log an event and open
 * DMSUrlActivity on a localized page, 3 logs a page view and asks the home feature to open its
 * support page, and any other kind opens the store listing. All kinds except 1 act only if a home
 * feature is registered, though kinds 2 to 4 log their event first.
 */
package app.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import app.analytics.ScreenName
import app.navigation.HomeNavigationFeature
import com.ralrizo.platform.dmsurl.DMSUrlActivity
import com.ralrizo.settings.R

/**
 * Click action used by the login gate and settings screens. [kind] selects it:
 * 0 home, 1 login, 2 FAQ, 3 quick guide, 4 account details, anything else app rating.
 */
class SettingClickAction(
    private val navGraph: SettingsNavGraph,
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                if (navGraph.navigationRegistry.homeFeature() != null) {
                    // launchSingleTop keeps repeated taps from stacking copies of the home
                    // destination on the back stack.
                    navController.navigate("home") { launchSingleTop = true }
                }
            }
            1 -> {
                // Requires a registered login feature; if it is absent, the click is a no-op.
                if (navGraph.navigationRegistry.modules["login"] != null) {
                    navController.navigate("login") { launchSingleTop = true }
                }
            }
            2 -> {
                navGraph.settingsStore.logGenericEvent(
                    "view_faq",
                    mapOf(
                        "button_name" to "faq",
                        "page_name" to "profile_page"
                    )
                )
                val dest = navGraph.navigationRegistry.homeFeature()
                if (dest != null) {
                    val ctx = navController.context
                    // The cast assumes the registered home feature is a HomeNavigationFeature; any
                    // other type throws ClassCastException here.
                    val feature = dest as HomeNavigationFeature
                    val intent = Intent(ctx, DMSUrlActivity::class.java)
                    intent.putExtra("title", ctx.getString(R.string.support))
                    val urlBuilder = feature.urlBuilder
                    intent.putExtra(
                        "url",
                        urlBuilder.buildLocalizedUrl("https://panel.example" + urlBuilder.appConfigManager.pageRoutes.supportPath)
                    )
                    // Only the support page sets this extra; kind 4 leaves it unset, so
                    // DMSUrlActivity falls back on its own default there.
                    intent.putExtra("openLinksInSameWebView", false)
                    ctx.startActivity(intent)
                }
            }
            3 -> {
                navGraph.settingsStore.logPageView(ScreenName.QUICK_GUIDE_HOME, "profile_home", "launch", null)
                val dest = navGraph.navigationRegistry.homeFeature()
                if (dest != null) {
                    val ctx = navController.context
                    (dest as HomeNavigationFeature).openSupportPage(ctx, null)
                }
            }
            4 -> {
                navGraph.settingsStore.logPageView(ScreenName.PROFILE_DETAILS, "launch", "launch", null)
                val dest = navGraph.navigationRegistry.homeFeature()
                if (dest != null) {
                    val ctx = navController.context
                    val feature = dest as HomeNavigationFeature
                    val intent = Intent(ctx, DMSUrlActivity::class.java)
                    intent.putExtra("title", ctx.getString(R.string.title_account_details))
                    val urlBuilder = feature.urlBuilder
                    intent.putExtra(
                        "url",
                        urlBuilder.buildLocalizedUrl("https://panel.example" + urlBuilder.appConfigManager.pageRoutes.accountPath)
                    )
                    ctx.startActivity(intent)
                }
            }
            else -> {
                if (navGraph.navigationRegistry.homeFeature() != null) {
                    // Kind 5 from the settings screen, and any other unmatched kind, lands here.
                    openPlayStoreFallback(navController.context)
                }
            }
        }
    }
}

/**
 * Opens this app's own store listing, trying the Play Store app first with a market URI for the
 * package name.
 */
private fun openPlayStoreFallback(context: Context) {
    val packageName = context.packageName
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // Pinning the package makes startActivity throw ActivityNotFoundException when the Play
        // Store app is missing; the catch then opens the web listing, and a failure there is not
        // caught.
        intent.setPackage("com.android.vending")
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Play Store app not available — open the store page in a browser
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}
