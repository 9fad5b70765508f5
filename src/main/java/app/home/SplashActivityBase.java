/*
 * Base for SplashActivity with the same lazy W5.b_2 setup and lifecycle handling as
 * SettingsActivityBase, registering an ActivityInjector with kind 3 in its constructor. inject()
 * runs at most once per instance and copies eight dependencies from the singleton component into
 * SplashActivity fields. onCreate stores the default view-model creation extras in the W5.h_2
 * holder's a field when the Application implements Y5.b_2 and a() returns true, and onDestroy sets
 * that field back to null.
 */
package app.home;

import android.app.Application;
import android.os.Bundle;

import analytics.AnalyticsLogger;
import app.consent3.PreferencesManager;
import app.device.AdvertisingIdHolder;
import app.location.LocationManager2;
import app.notifications.FcmTokenFetcher;
import app.notifications.NotificationHelper;
import app.notifications.NotificationListenerChecker;
import com.ralrizo.platform.core.network.heartbeat.SendHeartbeatUseCase;
import com.torvetia.dms.SplashActivity;

public abstract class SplashActivityBase extends b.n_2 implements Y5.b_2 {

    private volatile W5.b_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the assignments in inject(), so a second call returns without touching the
     * fields.
     */
    private boolean injected = false;

    public SplashActivityBase() {
        addOnContextAvailableListener(new ActivityInjector((SplashActivity) this, 3));
    }

    public Y5.b_2 componentManager() {
        return getComponentManagerInternal();
    }

    public final W5.b_2 getComponentManagerInternal() {
        // Double-checked locking on the volatile field: createComponentManager runs once even when
        // threads race, and later calls return the stored instance without locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public W5.b_2 createComponentManager() {
        return new W5.b_2(this);
    }

    private W5.h_2 savedStateHolder;

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns whatever m3.g_2.z makes from this activity and the superclass factory.
        return m3.g_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    // Fills the activity's injected fields from the generated component, only once.
    public void inject() {
        if (!injected) {
            injected = true;
            SplashActivityComponent c = (SplashActivityComponent) generatedComponent();
            SplashActivity activity = (SplashActivity) this;
            // Every value below comes from a get() on this one component and is cast to the
            // field's type, so a mismatched binding throws ClassCastException here.
            AppComponent2 appComponent = ((ComponentGraph) c).singletonComponent;
            activity.notificationManager = (NotificationHelper) appComponent.phoneStateListener.get();
            activity.locationManager = (LocationManager2) appComponent.sessionStore.get();
            activity.fcmTokenManager = (FcmTokenFetcher) appComponent.notificationChannels.get();
            activity.notificationListenerHelper = (NotificationListenerChecker) appComponent.permissionRequester.get();
            activity.advertisingIdManager = (AdvertisingIdHolder) appComponent.preferenceStore.get();
            activity.sendHeartbeatUseCase = (SendHeartbeatUseCase) appComponent.refreshUseCase.get();
            activity.preferencesManager = (PreferencesManager) appComponent.apiClient.get();
            activity.analyticsWrapper = (AnalyticsLogger) appComponent.eventDao.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if (application instanceof Y5.b_2) {
            // b() is called only after the Application check, so the holder stays null otherwise.
            savedStateHolder = getComponentManagerInternal().b();
            // Hands the default creation extras to the holder when it asks for them.
            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        W5.h_2 savedStateHolder = this.savedStateHolder;
        // Null when onCreate never set it; otherwise its a field is cleared after
        // super.onDestroy().
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }
    }
}
