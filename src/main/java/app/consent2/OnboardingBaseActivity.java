/*
 * Base activity for the onboarding screen with the same lazy component manager, saved state holder
 * handling and one-time injection as DataConsentBaseActivity, but inject fills only the
 * preferences manager and analytics fields of OnboardingActivity. The constructor registers an
 * ActivityInjector with code 14 as a context-available listener. Because the constructor and
 * inject cast this to OnboardingActivity, any other subclass throws ClassCastException.
 */
package app.consent2;

import analytics.AnalyticsLogger;
import app.consent3.PreferencesManager;
import app.home.ActivityInjector;
import app.home.AppComponent2;
import app.home.ComponentGraph;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ralrizo.onboarding.ui.view.OnboardingActivity;

public abstract class OnboardingBaseActivity extends b.n_2 implements Y5.b_2 {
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
        // Double check around the lock ensures concurrent first calls create exactly one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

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
        // Only the first call injects; repeated calls leave the fields as they are.
        if (!this.injected) {
            this.injected = true;
            OnboardingActivity_GeneratedInjector injector = (OnboardingActivity_GeneratedInjector) generatedComponent();
            OnboardingActivity onboardingActivity = (OnboardingActivity) this;
            AppComponent2 appComponent2 = ((ComponentGraph) injector).singletonComponent;
            // Provider results are cast to the field types, so a mismatched provider throws
            // ClassCastException here.
            onboardingActivity.preferencesManager = (PreferencesManager) appComponent2.apiClient.get();
            onboardingActivity.analyticsWrapper = (AnalyticsLogger) appComponent2.eventDao.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a Y5.b_2 the holder stays null, and onDestroy then skips
        // clearing it.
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
            // Releases the creation extras set in onCreate.
            savedStateHolder.a = null;
        }
    }

    public OnboardingBaseActivity() {
        addOnContextAvailableListener(new ActivityInjector((OnboardingActivity) this, 14));
    }
}
