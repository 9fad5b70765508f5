/*
 * Base for SettingsActivity that owns a lazily created W5.b_2, exposes its generated component,
 * and uses it in inject() to set preferencesManager. The constructor registers an ActivityInjector
 * with kind 2 as a context-available listener; onCreate fetches a W5.h_2 through b() only when the
 * Application implements Y5.b_2, and onDestroy clears that holder's a field.
 */
package app.home;

import android.app.Application;
import android.os.Bundle;

import app.consent3.PreferencesManager;
import com.torvetia.dms.SettingsActivity;

public abstract class SettingsActivityBase extends b.n_2 implements Y5.b_2 {

    private volatile W5.b_2 componentManager;

    /**
     * Lock for the one-time creation below; volatile on componentManager lets readers skip the
     * lock once the field is set.
     */
    private final Object componentManagerLock = new Object();

    public SettingsActivityBase() {
        addOnContextAvailableListener(new ActivityInjector((SettingsActivity) this, 2));
    }

    public Y5.b_2 componentManager() {
        return getComponentManagerInternal();
    }

    public final W5.b_2 getComponentManagerInternal() {
        // Two threads racing here may both see null, but only the first to take the lock calls
        // createComponentManager, and the second finds the value already set.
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

    // Fills the activity's injected fields from the generated component, only once.
    public void inject() {
        if (!injected) {
            injected = true;
            SettingsActivityComponent c = (SettingsActivityComponent) generatedComponent();
            SettingsActivity activity = (SettingsActivity) this;
            // Throws ClassCastException if the generated component is not a ComponentGraph or the
            // value from apiClient.get() is not a PreferencesManager.
            activity.preferencesManager = (PreferencesManager) ((ComponentGraph) c)
                    .singletonComponent.apiClient.get();
        }
    }

    private boolean injected = false;

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m3.g_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if (application instanceof Y5.b_2) {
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
        // Null when onCreate skipped the holder because the Application did not implement Y5.b_2.
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }
    }
}
