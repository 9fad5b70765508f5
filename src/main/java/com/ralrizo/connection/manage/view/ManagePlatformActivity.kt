/*
 * Hosts a Compose screen rendered from ManagePlatformViewModel's uiStateFlow, with screen state
 * kept in MutableState fields that the content and helper actions read and write, so any change
 * recomposes the screen. Dependencies are injected by a context-available listener, which runs
 * during super.onCreate, before holder setup, back handling and setContent. onDestroy clears the
 * holder field that onCreate filled.
 */
package com.ralrizo.connection.manage.view

import analytics.AnalyticsLogger
import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import javax.inject.Inject
import app.home.ActivityInjector
import app.manage.platform.BackPressCallback
import app.manage.platform.unlinkSuccessEffect
import app.platform.ui.ManagePlatformContent
import app.platforms.ManagePlatformViewModel
import app.ui.OnboardingRenderer

class ManagePlatformActivity : b.n_2(), Y5.b_2<Any> {

  // Component manager instance
  @Volatile private var componentManagerInstance: W5.b_2? = null

  // Thread-safe synchronization lock
  private val lock = Any()

  /** Injection state flag, set by ActivityInjector kind 7, which fills analyticsWrapper once. */
  @JvmField
  var injected = false

  // Saved state holder for ViewModel state retention
  private var savedStateHolder: W5.h_2? = null

  // Analytics logger
  @Inject lateinit var analyticsWrapper: AnalyticsLogger

  /**
   * Created lazily on first read inside setContent, through defaultViewModelProviderFactory below.
   */
  private val viewModel: ManagePlatformViewModel by viewModels()

  // State management
  private val isLoading: MutableState<Boolean> = mutableStateOf(false)
  private val dialogVisible: MutableState<Boolean> = mutableStateOf(false)
  private val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
  private val uiState: MutableState<PlatformUiState?> = mutableStateOf(null)
  private val pendingAction: MutableState<Any?> = mutableStateOf(null)

  // The screen's state, read and set by ManagePlatformContent and the actions in
  // app.manage.platform; the second names are the same states.
  val platformToUnlink: MutableState<PlatformUiState?> = mutableStateOf(null)
  val isPlatformOptionsShowing: MutableState<Boolean> = mutableStateOf(false)
  /**
   * A getter evaluated on each read, so it may refer to isPlatformUnlinkDialogShowing even though
   * that is declared after it.
   */
  val showManageDialog: MutableState<Boolean> get() = isPlatformUnlinkDialogShowing
  val isPlatformUnlinkDialogShowing: MutableState<Boolean> = mutableStateOf(false)
  val showSuccessScreen: MutableState<Boolean> = mutableStateOf(false)
  val showSuccessfullyUnlinkedMessageDialog: MutableState<Boolean> get() = showSuccessScreen
  val pendingUnlinkPlatform: MutableState<PlatformUiState?> = mutableStateOf(null)
  val disconnectedPlatform: MutableState<PlatformUiState?> get() = pendingUnlinkPlatform

  fun updateSelectedPlatform(platform: PlatformUiState?) {
    platformToUnlink.value = platform
  }

  /**
   * Writes platformToUnlink, leaving pendingUnlinkPlatform as it is.
   */
  fun setPendingDisconnect(platform: PlatformUiState?) = updateSelectedPlatform(platform)

  fun updateReasonSheetVisible(visible: Boolean) {
    isPlatformOptionsShowing.value = visible
  }

  fun setShowDisconnectDialog(visible: Boolean) = updateReasonSheetVisible(visible)

  init {
    // Inject dependencies once the context is available
    addOnContextAvailableListener(ActivityInjector(this, 7))
  }

  override fun attachBaseContext(newBase: Context) {
    // Runs before onCreate; the context wrapped for the language read from newBase replaces it, so
    // resources load through the wrapped one.
    val language = OnboardingRenderer.localeOf(newBase)
    super.attachBaseContext(OnboardingRenderer.wrap(newBase, language))
  }

  fun componentManager(): W5.b_2 {
    // Double-checked locking: the second check under the lock stops two threads from each
    // constructing one, and @Volatile lets other threads see the finished instance.
    if (componentManagerInstance == null) {
      synchronized(lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = W5.b_2(this)
        }
      }
    }
    // Never null here: either the first check saw a value or the locked block set one.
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
   * Wraps the default factory with the app's activity factory so injected view models can be
   * created.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() {
      val defaultFactory = super.defaultViewModelProviderFactory
      return m3.g_2.z(this, defaultFactory)
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs only when the application implements Y5.b_2 too; otherwise savedStateHolder stays null
    // and onDestroy skips it.
    if (application is Y5.b_2<*>) {
      val holder = componentManager().b()
      this.savedStateHolder = holder
      if (holder.a()) {
        holder.a = defaultViewModelCreationExtras
      }
    }
    enableEdgeToEdge()
    // Owned by this lifecycle, so the callback is active only while started and is removed on
    // destroy.
    onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

    setContent {
      val state = viewModel.uiStateFlow.collectAsState()
      // Restarts only when unlinkSuccess changes, e.g. false to true, and not on other state
      // updates.
      LaunchedEffect(state.value.unlinkSuccess) { unlinkSuccessEffect(this@ManagePlatformActivity, viewModel, state) }
      Y.c_2(0, ManagePlatformContent(1, this, viewModel)).invoke(currentComposer, 0)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the creation extras set in onCreate so the holder keeps nothing from this destroyed
    // activity.
    savedStateHolder?.a = null
  }
}
