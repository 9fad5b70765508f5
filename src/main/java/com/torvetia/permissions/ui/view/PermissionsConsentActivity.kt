package com.torvetia.permissions.ui.view

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.consent3.PreferencesManager
import app.dashboard.ui.DispatchLambda
import app.home.ActivityInjector
import app.home.LambdaDispatcher
import app.home.UiEventHandler
import app.provider.DefaultProvider
import javax.inject.Inject
import permission.ConsentItemsViewModel

/**
 * The consent screen for the permissions not yet consented to, written from its callers:
 * ActivityInjector kind 6 injects the fields below; DispatchLambda case 0 draws the consent items
 * of ConsentItemsViewModel, with back closing the screen (LambdaDispatcher kind 2) and continue
 * storing the consented ids and opening PermissionActivity through permissionLauncher
 * (UiEventHandler case 3). The screen closes when the permission flow returns.
 */
class PermissionsConsentActivity : b.n_2(), Y5.b_2<Any> {
    /** Set by ActivityInjector kind 6, which fills the fields below once. */
    @JvmField
    var injected = false

    private val componentManager by lazy { W5.b_2(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 6))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = m3.g_2.z(this, super.defaultViewModelProviderFactory)

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var analyticsWrapper: AnalyticsLogger

    @Inject
    lateinit var sessionProvider: DefaultProvider

    private val consentItemsViewModel: ConsentItemsViewModel by viewModels()

    val permissionLauncher: e.c_2<Intent> =
        e.c_2(registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finish() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onContinue = UiEventHandler(this, 3)
        @Suppress("UNCHECKED_CAST")
        setContent(
            content = Y.c_2(
                -1,
                DispatchLambda(LambdaDispatcher(this, 2), consentItemsViewModel, M6.k_2 { onContinue(it) }, 0, 0)
            ) as @Composable () -> Unit
        )
    }
}
