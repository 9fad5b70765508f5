package app.home;

import android.os.Bundle;

import app.consent3.PreferencesManager;
import feature.FeatureRegistry;
import app.navigation.HomeNavigationFeature;
import app.features.LoginFeatureApi;
import app.settings.SettingsNavGraph;
import app.notifications.NotificationHelper;
import app.notifications.NotificationListenerChecker;

import com.torvetia.dms.MainActivity;

/**
 * Same lifecycle as BaseInjectableActivity, but for MainActivity. It registers ActivityInjector
 * kind 1 and injects fewer fields.
 */
public abstract class BaseInjectableMainActivity extends b.n_2 implements Y5.b_2 {
    private final Object componentManagerLock = new Object();
    private volatile W5.b_2 componentManager;
    private boolean injected;
    private W5.h_2 savedStateHandleHolder;

    public BaseInjectableMainActivity() {
        // The cast fails for any subclass other than MainActivity.
        addOnContextAvailableListener(new ActivityInjector((MainActivity) this, 1));
    }

    public Y5.b_2 componentManager() {
        return getComponentManager();
    }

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
        // Once-only guard, set before any provider is read, so a repeat listener call returns
        // here.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ComponentMarker componentMarker = (ComponentMarker) generatedComponent();
        MainActivity mainActivity = (MainActivity) this;
        // Fields are paired with providers by cast type, and provider names do not reflect that
        // type.
        AppComponent2 appComponent = ((ComponentGraph) componentMarker).singletonComponent;
        mainActivity.featureRegistry = (FeatureRegistry) appComponent.retryPolicy.get();
        mainActivity.loginFeatureApi = (LoginFeatureApi) appComponent.sensorManager.get();
        mainActivity.homeFeatureApi = (HomeNavigationFeature) appComponent.vibrator.get();
        mainActivity.settingsFeatureApi = (SettingsNavGraph) appComponent.clipboardHelper.get();
        mainActivity.preferencesManager = (PreferencesManager) appComponent.apiClient.get();
        mainActivity.notificationManager = (NotificationHelper) appComponent.phoneStateListener.get();
        mainActivity.notificationListenerHelper = (NotificationListenerChecker) appComponent.permissionRequester.get();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A holder is stored only when the Application implements Y5.b_2 and the holder's a()
        // returns true.
        if ((getApplication() instanceof Y5.b_2) && (this.savedStateHandleHolder = getComponentManager().b()).a()) {
            this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        W5.h_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Dropped on destroy so no creation extras outlive this activity.
            savedStateHandleHolder.a = null;
        }
    }

    // Creates the component manager lazily with double-checked locking.
    public final W5.b_2 getComponentManager() {
        // volatile plus the locked second check guarantee a single manager, published only once
        // fully built.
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
