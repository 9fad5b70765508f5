package com.ralrizo.connection.manage.view

import analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import app.manage.platform.BackPressCallback
import manage.ManagePlatformScreen
import app.ui.OnboardingRenderer

class ManagePlatformActivity : ComponentActivity(), GeneratedComponentManager<Any> {

  // Component manager instance
  @Volatile private var componentManagerInstance: ActivityComponentManager? = null

  // Thread-safe synchronization lock
  private val lock = Any()

  // Injection state flag
  private var injected = false

  // Saved state holder for ViewModel state retention
  private var savedStateHolder: SavedStateHandleHolder? = null

  // Analytics logger
  @Inject lateinit var analyticsLogger: AnalyticsLogger

  // State management
  private val isLoading: MutableState<Boolean> = mutableStateOf(false)
  private val dialogVisible: MutableState<Boolean> = mutableStateOf(false)
  private val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
  private val uiState: MutableState<PlatformUiState?> = mutableStateOf(null)
  private val pendingAction: MutableState<Any?> = mutableStateOf(null)

  /**
   * Runs once a context is available, before onCreate's body. The flag stops a second injection.
   */
  init {
    // Inject dependencies once the context is available
    addOnContextAvailableListener {
      if (!injected) {
        injected = true
        (generatedComponent() as ManagePlatformActivity_GeneratedInjector)
          .injectManagePlatformActivity(this)
      }
    }
  }

  override fun attachBaseContext(newBase: Context) {
    // The locale is read from the incoming context and wrapped before super, so resources resolve
    // in that language.
    val language = OnboardingRenderer.localeOf(newBase)
    super.attachBaseContext(OnboardingRenderer.wrap(newBase, language))
  }

  fun componentManager(): ActivityComponentManager {
    // The volatile field plus a second check under the lock give one manager even with concurrent
    // callers.
    if (componentManagerInstance == null) {
      synchronized(lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = ActivityComponentManager(this)
        }
      }
    }
    return componentManagerInstance!!
  }

  fun updateUiState(state: PlatformUiState?) {
    uiState.value = state
  }

  fun showDialog(visible: Boolean) {
    dialogVisible.value = visible
  }

  override fun generatedComponent(): Any = componentManager().generatedComponent()

  /**
   * Wraps the default factory with Hilt's activity factory so injected view models can be created.
   */
  override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
    val defaultFactory = super.getDefaultViewModelProviderFactory()
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The holder is only taken when the application is a Hilt component manager. Otherwise it
    // stays null and onDestroy skips clear.
    if (application is GeneratedComponentManager<*>) {
      val holder = componentManager().getSavedStateHandleHolder()
      this.savedStateHolder = holder
      if (holder.isInvalid()) {
        holder.setExtras(defaultViewModelCreationExtras)
      }
    }
    enableEdgeToEdge()
    BackPressCallback(this).attach(true)

    setContent {
      ManagePlatformScreen()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Null-safe because the holder may never have been set in onCreate.
    savedStateHolder?.clear()
  }
}
