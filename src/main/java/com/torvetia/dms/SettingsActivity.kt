package com.torvetia.dms

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.consent3.PreferencesManager
import androidx.core.content.pm.PackageInfoCompat
import app.dashboard.ui.SettingsLambda
import app.home.DispatchLambda
import app.home.ResetFlagLambda
import app.home.ScopedActionInvoker
import app.home.SettingsActivityBase
import app.home2.DashboardViewModel
import app.settings.SettingItem

/**
 * The settings activity, written from its callers: SettingsActivityBase and ActivityInjector kind 2
 * inject preferencesManager; DispatchLambda kind 1 draws settingsScreenContent, which lists the
 * setting cards (ScopedActionInvoker 1, SettingItemsContent) and opens and closes the app-info
 * dialog (ResetFlagLambda 1 and 2, ScopedActionInvoker 0), the card of SettingsLambda kind 2 with
 * its rows (AppInfoCard, infoItemContent). The lowered functions run on the stand-in composer Q.r_2.
 */
class SettingsActivity : SettingsActivityBase() {
    lateinit var preferencesManager: PreferencesManager

    private val viewModel: DashboardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = Y.c_2(-1, DispatchLambda(0, this, viewModel, 0, 1)) as @Composable () -> Unit)
    }

    /** One setting card, from a lazy list that real Compose draws. */
    fun SettingItem.SettingItemCard(composer: Composer, changed: Int) {
        Y.c_2(-1182238753, ScopedActionInvoker(this@SettingsActivity, 0, 1, this)).invoke(composer, changed)
    }

    /** The settings screen as the lowered content (ComposeContentLambda kind 2) calls it: settingsScreenContent. */
    fun SettingsScreen(modifier: Any?, composer: Q.m_2, changed: Int, defaults: Int) = settingsScreenContent(this, viewModel, 0, defaults, composer, changed)

    /** One row of the app-info card (AppInfoCard): as infoItemContent shows it. */
    fun InfoItem(title: String, value: String, composer: Q.m_2, changed: Int) = infoItemContent(this, title, value, 0, composer, changed)

    companion object {
        @JvmStatic
        fun settingsScreenContent(activity: SettingsActivity, viewModel: DashboardViewModel, groupId: Int, flags: Int, composer: Q.m_2, changed: Int): Any {
            val c = composer as Q.r_2
            var state = c.N()
            if (state === Q.l_2.a) {
                state = Q.y_2.u(false)
                c.j0(state)
            }
            val dialogShown = state as Q.b0_2
            c.emitText("Settings")
            val appInfo = SettingItem("App info", activity.packageName, { ResetFlagLambda(dialogShown, 1).invoke() })
            settingItemCardContent(activity, appInfo, 0, composer, 0)
            if (dialogShown.value == true) {
                appInfoDialogContent(activity, ResetFlagLambda(dialogShown, 2), 0, composer, 0)
            }
            return Unit
        }

        @JvmStatic
        fun settingItemCardContent(activity: SettingsActivity, item: SettingItem, flags: Int, composer: Q.m_2, changed: Int): Any {
            val c = composer as Q.r_2
            c.emitText(item.title)
            c.emitText(item.subtitle)
            c.emitClick(item.title) { item.onClick() }
            return Unit
        }

        /** The app-info card over its backdrop (SettingsLambda kind 2): the app's name, version name and code. */
        @JvmStatic
        fun appInfoDialogContent(activity: SettingsActivity, onDismiss: M6.a_2, flags: Int, composer: Q.m_2, changed: Int): Any {
            val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
            val name = activity.applicationInfo.loadLabel(activity.packageManager).toString()
            SettingsLambda(onDismiss, activity, name, info.versionName ?: "", PackageInfoCompat.getLongVersionCode(info).toString()).invoke(composer, 0)
            return Unit
        }

        @JvmStatic
        fun infoItemContent(activity: SettingsActivity, title: String, value: String, flags: Int, composer: Q.m_2, changed: Int): Any {
            val c = composer as Q.r_2
            c.emitText("$title: $value")
            return Unit
        }

        @JvmStatic
        fun showAppInfoDialog(state: Q.b0_2): Any {
            state.value = true
            return Unit
        }

        @JvmStatic
        fun hideAppInfoDialog(state: Q.b0_2): Any {
            state.value = false
            return Unit
        }
    }
}
