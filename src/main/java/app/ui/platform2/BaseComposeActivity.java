package app.ui.platform2;

import app.home.ActivityInjector;
import app.home.AppComponent2;
import app.home.ComponentGraph;
import app.webview2.EmailHelper;
import app.webview2.WebJsInterface;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ralrizo.platform.dmsurl.DMSUrlActivity;

/**
 * Base for DMSUrlActivity, in the form of the other activity bases: a lazily built component
 * manager, field injection once a context is available (ActivityInjector kind 9), and saved-state
 * extras cleared on destroy. The casts to DMSUrlActivity fail for any other subclass.
 */
public abstract class BaseComposeActivity extends b.n_2 implements Y5.b_2 {
    private volatile W5.b_2 componentManager;
    private W5.h_2 savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public BaseComposeActivity() {
        addOnContextAvailableListener(new ActivityInjector((DMSUrlActivity) this, 9));
    }

    public Y5.b_2 componentManager() {
        return getComponentManager();
    }

    public final W5.b_2 getComponentManager() {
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
        if (!this.injected) {
            this.injected = true;
            DMSUrlActivity activity = (DMSUrlActivity) this;
            // The same providers that fill these two types in HomeActivity.
            AppComponent2 appComponent = ((ComponentGraph) generatedComponent()).singletonComponent;
            activity.emailHelper = (EmailHelper) appComponent.exceptionHandler.get();
            activity.webViewJavaScriptInterface = (WebJsInterface) appComponent.compressionCodec.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
            savedStateHolder.a = null;
        }
    }
}
