package app.home;

import android.os.Bundle;

import analytics.AnalyticsLogger;
import analytics.AnalyticsSessionStore;
import app.appconfig.repository.AppConfigRepository;
import permissionbanner.PermissionBannerManager;
import app.config.AppConfigManager;
import app.seldanor.AppSeldaNorProvider;
import app.connection.ConnectionStateManager;
import app.consent3.PreferencesManager;
import app.connection.ConnectionNavigation;
import feature.FeatureRegistry;
import app.navigation.HomeNavigationFeature;
import app.permissions.PermissionsNavigation;
import app.settings.SettingsNavGraph;
import app.image.ImageLoader;
import app.location.LocationManager2;
import app.network2.NetworkMonitor;
import app.sdkinit.SdkInitializer;
import app.webview2.EmailHelper;
import app.webview2.WebJsInterface;
import app.webview2.WebViewReloadManager;

import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase;
import com.torvetia.dms.HomeActivity;

import user.dashboard.UserDashboardManager;

/**
 * Base for HomeActivity. It owns a lazily built component manager, queues field injection for when
 * a context is available, and clears saved-state extras on destroy. The casts to HomeActivity fail
 * for any other subclass.
 */
public abstract class BaseInjectableActivity extends b.n_2 implements Y5.b_2 {
    private final Object componentManagerLock = new Object();
    private volatile W5.b_2 componentManager;
    private boolean injected;
    private W5.h_2 savedStateHandleHolder;

    public BaseInjectableActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjector((HomeActivity) this, 0));
    }

    public Y5.b_2 componentManager() {
        return getComponentManager();
    }

    /**
     * Override point. getComponentManager calls it at most once per instance.
     */
    public W5.b_2 createComponentManager() {
        return new W5.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.b0_2 getDefaultViewModelProviderFactory() {
        return m3.g_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Once only. The flag is set before any provider is read, so this early return also covers
        // a repeat call from the listener.
        if (this.injected) {
            return;
        }
        this.injected = true;
        HomeComponentMarker homeComponentMarker = (HomeComponentMarker) generatedComponent();
        HomeActivity homeActivity = (HomeActivity) this;
        // Each field takes the provider whose result is cast to that field's type. Pair them by
        // that type, because provider names do not match it.
        AppComponent2 appComponent = ((ComponentGraph) homeComponentMarker).singletonComponent;
        homeActivity.featureRegistry = (FeatureRegistry) appComponent.retryPolicy.get();
        homeActivity.homeFeatureApi = (HomeNavigationFeature) appComponent.vibrator.get();
        homeActivity.connectionFeatureApi = (ConnectionNavigation) appComponent.fileCache.get();
        homeActivity.settingsFeatureApi = (SettingsNavGraph) appComponent.clipboardHelper.get();
        homeActivity.permissionFeatureApi = (PermissionsNavigation) appComponent.calendarSync.get();
        homeActivity.connectionStateManager = (ConnectionStateManager) appComponent.biometricAuth.get();
        homeActivity.imageLoader = (ImageLoader) appComponent.locationTracker.get();
        homeActivity.permissionBannerManager = (PermissionBannerManager) appComponent.wifiMonitor.get();
        homeActivity.emailHelper = (EmailHelper) appComponent.exceptionHandler.get();
        homeActivity.userDashboardManager = (UserDashboardManager) appComponent.screenTracker.get();
        homeActivity.preferencesManager = (PreferencesManager) appComponent.apiClient.get();
        homeActivity.webViewReloadManager = (WebViewReloadManager) appComponent.themeProvider.get();
        homeActivity.locationManager = (LocationManager2) appComponent.sessionStore.get();
        homeActivity.sendHeartbeatUseCase = (SendHeartbeatUseCase) appComponent.refreshUseCase.get();
        homeActivity.appConfigRepository = (AppConfigRepository) appComponent.serviceLocator.get();
        homeActivity.appConfigManager = (AppConfigManager) appComponent.notificationDao.get();
        // This field comes from a method call, not a provider get().
        homeActivity.deviceInfoHelper = appComponent.createStorageManager();
        homeActivity.sdkInitializer = (SdkInitializer) appComponent.bluetoothScanner.get();
        homeActivity.appSeldaNorProvider = (AppSeldaNorProvider) appComponent.batteryMonitor.get();
        homeActivity.analyticsWrapper = (AnalyticsLogger) appComponent.eventDao.get();
        homeActivity.apiContextProvider = (AnalyticsSessionStore) appComponent.deviceDao.get();
        homeActivity.webViewJavaScriptInterface = (WebJsInterface) appComponent.compressionCodec.get();
        homeActivity.connectivityManager = (NetworkMonitor) appComponent.consentManager.get();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A holder is taken only when the Application also implements Y5.b_2. Extras are stored
        // only when the holder's a() returns true.
        if ((getApplication() instanceof Y5.b_2) && (this.savedStateHandleHolder = getComponentManager().b()).a()) {
            this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        W5.h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Cleared on destroy so the holder keeps no extras from this activity.
            savedStateHandleHolder.a = null;
        }
    }

    // Creates the component manager lazily with double-checked locking.
    public final W5.b_2 getComponentManager() {
        // The volatile read skips locking once the manager is set. The second check inside the
        // lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
