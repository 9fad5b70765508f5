/*
 * Base activity for the data collection consent screen that wires dependency injection. A
 * component manager is created lazily on first use, and inject fills the activity's navigator,
 * preferences, JavaScript interface and analytics fields from the singleton component. The
 * constructor registers an ActivityInjector as a context-available listener, while onCreate and
 * onDestroy set and clear the creation extras held by the saved state holder. Because the
 * constructor and inject both cast this to DataCollectionConsentActivity, any other subclass
 * throws ClassCastException when it is constructed.
 */
package app.consent2;

import analytics.AnalyticsLogger;
import app.consent3.PreferencesManager;
import app.home.ActivityInjector;
import app.home.AppComponent2;
import app.home.ComponentGraph;
import app.provider.DefaultProvider;
import app.webview2.WebJsInterface;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity;

public abstract class DataConsentBaseActivity extends b.n_2 implements Y5.b_2 {
    /**
     * volatile so the unlocked first read in getComponentManager sees a fully built manager.
     */
    private volatile W5.b_2 componentManager;
    private W5.h_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Y5.b_2 componentManager() {
        return getComponentManager();
    }

    public final W5.b_2 getComponentManager() {
        // Checks once without the lock and again inside it, so concurrent first calls create
        // exactly one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory; getComponentManager calls it at most once per activity.
     */
    public W5.b_2 createComponentManager() {
        return new W5.b_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m3.g_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes inject idempotent: only the first call reads from the component, and
        // later calls do nothing.
        if (!this.injected) {
            this.injected = true;
            DataCollectionConsentActivity_GeneratedInjector injector = (DataCollectionConsentActivity_GeneratedInjector) generatedComponent();
            DataCollectionConsentActivity dataCollectionConsentActivity = (DataCollectionConsentActivity) this;
            AppComponent2 appComponent2 = ((ComponentGraph) injector).singletonComponent;
            // Each provider's get result is cast to the matching activity field's type, so a
            // provider yielding another type throws ClassCastException here.
            dataCollectionConsentActivity.appNavigator = (DefaultProvider) appComponent2.httpInterceptor.get();
            dataCollectionConsentActivity.preferencesManager = (PreferencesManager) appComponent2.apiClient.get();
            dataCollectionConsentActivity.webViewJavaScriptInterface = (WebJsInterface) appComponent2.webJsInterface.get();
            dataCollectionConsentActivity.analyticsWrapper = (AnalyticsLogger) appComponent2.eventDao.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a Y5.b_2, savedStateHandleHolder stays null, which onDestroy
        // checks before writing.
        if (getApplication() instanceof Y5.b_2) {
            W5.h_2 savedStateHolder = getComponentManager().b();
            this.savedStateHandleHolder = savedStateHolder;
            if (savedStateHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        W5.h_2 savedStateHolder = this.savedStateHandleHolder;
        if (savedStateHolder != null) {
            // Drops the creation extras stored in onCreate once the activity is destroyed.
            savedStateHolder.a = null;
        }
    }

    public DataConsentBaseActivity() {
        addOnContextAvailableListener(new ActivityInjector((DataCollectionConsentActivity) this, 13));
    }
}
