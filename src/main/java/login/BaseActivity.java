package login;

import android.os.Bundle;

import analytics.AnalyticsLogger;
import app.config.LocalizedUrlBuilder;
import app.consent3.IntegrityConfig;
import app.consent3.PreferencesHolder;
import app.consent3.PreferencesManager;
import app.home.ActivityInjector;
import app.home.AppComponent2;
import app.home.ComponentGraph;
import app.webview2.EmailHelper;
import app.webview2.WebJsInterface;

import com.ralrizo.login.view.LoginActivity;

/**
 * Base for LoginActivity, in the form of the app's other activity bases: a lazily built component
 * manager, field injection queued for when a context is available (injection kind 12), and the
 * saved-state extras cleared on destroy. The casts to LoginActivity fail for any other subclass.
 */
public abstract class BaseActivity extends b.n_2 implements Y5.b_2 {
    private final Object componentManagerLock = new Object();
    private volatile W5.b_2 componentManager;
    private boolean injected;
    private W5.h_2 savedStateHandleHolder;

    public BaseActivity() {
        addOnContextAvailableListener(new ActivityInjector((LoginActivity) this, 12));
    }

    public Y5.b_2 componentManager() {
        return getComponentManager();
    }

    public final W5.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new W5.b_2(this);
                }
            }
        }
        return this.componentManager;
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
        if (this.injected) {
            return;
        }
        this.injected = true;
        LoginActivity loginActivity = (LoginActivity) this;
        AppComponent2 appComponent = ((ComponentGraph) generatedComponent()).singletonComponent;
        loginActivity.playIntegrityManager = (IntegrityConfig) appComponent.provider61.get();
        loginActivity.emailHelper = (EmailHelper) appComponent.emailHelper.get();
        loginActivity.deviceInfoHelper = appComponent.createStorageManager();
        loginActivity.webViewJavaScriptInterface = (WebJsInterface) appComponent.webJsInterface.get();
        loginActivity.analyticsWrapper = (AnalyticsLogger) appComponent.eventDao.get();
        loginActivity.preferenceManager = (PreferencesManager) appComponent.apiClient.get();
        loginActivity.pageRouteManager = (LocalizedUrlBuilder) appComponent.pageRouteManager.get();
        loginActivity.migrationPreferenceManager = (PreferencesHolder) appComponent.provider60.get();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if ((getApplication() instanceof Y5.b_2) && (this.savedStateHandleHolder = getComponentManager().b()).a()) {
            this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.a = null;
        }
    }
}
