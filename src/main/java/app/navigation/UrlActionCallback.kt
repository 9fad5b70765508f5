/*
 * Zero-argument actions that open web pages in DMSUrlActivity through the registered home feature.
 * They pass the optional launcher so a result returns when one is given. Kinds 0 and 1 hand off to
 * openAccountPage and openSupportPage. Kind 2 and the default first log a start event, then build
 * the add-member or add-device intent inline. When homeFeature returns null, no kind does anything
 * beyond that logging.
 */
package app.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavController
import com.ralrizo.platform.dmsurl.DMSUrlActivity

class UrlActionCallback(
    val owner: HomeNavigationFeature,
    val navController: NavController,
    val launcher: ActivityResultLauncher<Intent>?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = navController.context
                val intent = owner.loginStatus.homeFeature()
                (intent as HomeNavigationFeature?)?.openAccountPage(context, launcher)
            }
            1 -> {
                val context = navController.context
                val intent = owner.loginStatus.homeFeature()
                (intent as HomeNavigationFeature?)?.openSupportPage(context, launcher)
            }
            2 -> {
                val context = navController.context
                val mapOf = mapOf(
                    "button_name" to "add_member",
                    "page_name" to "home_page"
                )
                // Logged before the feature check, so the event is recorded even when no page
                // opens.
                owner.navigationState.logGenericEvent("add_member_start", mapOf)
                val fn1 = owner.loginStatus.homeFeature()
                if (fn1 != null) {
                    fn1 as HomeNavigationFeature
                    val intent = Intent(context, DMSUrlActivity::class.java).apply {
                        putExtra("title", context.getString(2131821154))
                        // URL parts come from the registered home feature, not from owner, though
                        // both are HomeNavigationFeature instances.
                        val fullUrl = fn1.urlBuilder
                        putExtra(
                            "url",
                            fullUrl.buildLocalizedUrl("https://app.example" + fullUrl.appConfigManager.pageRoutes.addMemberPath)
                        )
                    }
                    // Same launch rule as openAccountPage: a launcher returns a result; otherwise
                    // the activity starts directly.
                    if (launcher != null) {
                        launcher.launch(intent)
                    } else {
                        context.startActivity(intent)
                    }
                }
            }
            else -> {
                val context = navController.context
                val params: Map<String, String> = mapOf(
                    "button_name" to "add_device",
                    "page_name" to "home_page"
                )
                // Logged before the feature check, as in kind 2.
                owner.navigationState.logGenericEvent("add_device_start", params)
                val extraMap = owner.loginStatus.homeFeature()
                if (extraMap != null) {
                    extraMap as HomeNavigationFeature
                    // Builds the intent without apply, but it gets the same title and localized
                    // URL pattern as kind 2, here with the add-device path.
                    val intent: Intent = Intent(context, DMSUrlActivity::class.java)
                    intent.putExtra("title", context.getString(2131821153))
                    val fullUrl = extraMap.urlBuilder
                    intent.putExtra(
                        "url",
                        fullUrl.buildLocalizedUrl("https://app.example" + fullUrl.appConfigManager.pageRoutes.addDevicePath)
                    )
                    if (launcher != null) {
                        launcher.launch(intent)
                    } else {
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

}
