package app.home;

import analytics.AnalyticsLogger;
import app.config.AppConfigManager;
import app.connect.ui.WebViewActivityInjector;
import app.consent3.PreferencesManager;
import app.contactus.ContactUsActivityInjector;
import app.dashboard.ui.Marker;
import app.dashboard.ui.PermissionActivityInjector;
import app.deeplink.DeepLinkActivityInjector;
import feature.FeatureRegistry;
import app.manage.platform.ManagePlatformActivityInjector;
import app.provider.DefaultProvider;
import app.settings.ui.AboutUsActivityInjector;
import app.settings.ui.AccountDetailsActivityInjector;
import app.settings.ui.LanguageSelectionActivityInjector;
import app.webview2.EmailHelper;

import com.ralrizo.connection.manage.view.ManagePlatformActivity;
import com.ralrizo.connection.webview.view.WebViewActivity;
import com.ralrizo.login.view.LoginActivity;
import com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity;
import com.ralrizo.onboarding.ui.view.OnboardingActivity;
import com.ralrizo.platform.dmsurl.DMSUrlActivity;
import com.ralrizo.settings.contactus.ContactUsActivity;
import com.ralrizo.settings.profile.ui.AboutUsActivity;
import com.ralrizo.settings.profile.ui.AccountDetailsActivity;
import com.ralrizo.settings.profile.ui.LanguageSelectionActivity;
import com.torvetia.dms.HomeActivity;
import com.torvetia.dms.MainActivity;
import com.torvetia.dms.SettingsActivity;
import com.torvetia.dms.SplashActivity;
import com.torvetia.dms.deeplink.DeepLinkActivity;
import com.torvetia.permissions.ui.view.PermissionActivity;
import com.torvetia.permissions.ui.view.PermissionsConsentActivity;

/**
 * Context-available listener that injects the activity chosen by kind. target must be an instance
 * of the class that kind casts to, or the listener throws ClassCastException when it fires.
 */
public final class ActivityInjector implements d.b_2 {
    public final int kind;
    public final b.n_2 target;

    public ActivityInjector(b.n_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the one-time field injection of the activity this listener was registered for.
    @Override
    public void a(b.n_2 context) {
        // The context parameter is unused. Only the target captured at construction is injected.
        switch (this.kind) {
            // Kinds 0 and 1 call inject() from the base classes, which return at once when already
            // injected.
            case 0:
                ((HomeActivity) this.target).inject();
                break;
            case 1:
                ((MainActivity) this.target).inject();
                break;
            case 2:
                ((SettingsActivity) this.target).inject();
                break;
            case 3:
                ((SplashActivity) this.target).inject();
                break;
            case 4:
                DeepLinkActivity deepLinkActivity = (DeepLinkActivity) this.target;
                // The flag is set before any provider is read, so a repeated callback for the same
                // activity does nothing.
                if (!deepLinkActivity.injected) {
                    deepLinkActivity.injected = true;
                    // Every case reaches the same singletonComponent by casting the generated
                    // component through its injector interface to ComponentGraph. The activity's
                    // component must implement both.
                    AppComponent2 deepLinkComponent = ((ComponentGraph) ((DeepLinkActivityInjector) deepLinkActivity.generatedComponent())).singletonComponent;
                    deepLinkActivity.preferencesManager = (PreferencesManager) deepLinkComponent.apiClient.get();
                    deepLinkActivity.analyticsWrapper = (AnalyticsLogger) deepLinkComponent.eventDao.get();
                    break;
                }
                break;
            case 5:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                if (!permissionActivity.injected) {
                    permissionActivity.injected = true;
                    AppComponent2 permissionComponent = ((ComponentGraph) ((PermissionActivityInjector) permissionActivity.generatedComponent())).singletonComponent;
                    permissionActivity.preferencesManager = (PreferencesManager) permissionComponent.apiClient.get();
                    permissionActivity.analyticsWrapper = (AnalyticsLogger) permissionComponent.eventDao.get();
                    break;
                }
                break;
            case 6:
                PermissionsConsentActivity permissionsConsentActivity = (PermissionsConsentActivity) this.target;
                if (!permissionsConsentActivity.injected) {
                    permissionsConsentActivity.injected = true;
                    // This activity's component is reached through Marker and also supplies a
                    // SessionProvider, unlike the other consent-related cases.
                    AppComponent2 consentComponent = ((ComponentGraph) ((Marker) permissionsConsentActivity.generatedComponent())).singletonComponent;
                    permissionsConsentActivity.preferencesManager = (PreferencesManager) consentComponent.apiClient.get();
                    permissionsConsentActivity.analyticsWrapper = (AnalyticsLogger) consentComponent.eventDao.get();
                    permissionsConsentActivity.sessionProvider = (DefaultProvider) consentComponent.httpInterceptor.get();
                    break;
                }
                break;
            case 7:
                ManagePlatformActivity managePlatformActivity = (ManagePlatformActivity) this.target;
                if (!managePlatformActivity.injected) {
                    managePlatformActivity.injected = true;
                    managePlatformActivity.analyticsWrapper = (AnalyticsLogger) ((ComponentGraph) ((ManagePlatformActivityInjector) managePlatformActivity.generatedComponent())).singletonComponent.eventDao.get();
                    break;
                }
                break;
            case 8:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                // This activity guards with contextInjected, not injected.
                if (!webViewActivity.contextInjected) {
                    webViewActivity.contextInjected = true;
                    webViewActivity.extras = (AnalyticsLogger) ((ComponentGraph) ((WebViewActivityInjector) webViewActivity.generatedComponent())).singletonComponent.eventDao.get();
                    break;
                }
                break;
            case 9:
                ((DMSUrlActivity) this.target).inject();
                break;
            case 10:
                // Kind 10 injects nothing. It calls the delegate's a(), then reads the saved-state
                // registry under the literal androidx:appcompat key, then calls d(), in that
                // order.
                h.n_2 appCompatActivity = (h.n_2) this.target;
                h.s_2 delegate = appCompatActivity.getDelegate();
                delegate.a();
                appCompatActivity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.d();
                break;
            case 11:
                ContactUsActivity contactUsActivity = (ContactUsActivity) this.target;
                if (!contactUsActivity.injected) {
                    contactUsActivity.injected = true;
                    AppComponent2 contactComponent = ((ComponentGraph) ((ContactUsActivityInjector) contactUsActivity.generatedComponent())).singletonComponent;
                    contactUsActivity.settingsRegistry = (EmailHelper) contactComponent.exceptionHandler.get();
                    contactUsActivity.stateHolder = (AnalyticsLogger) contactComponent.eventDao.get();
                    break;
                }
                break;
            case 12:
                ((LoginActivity) this.target).inject();
                break;
            case 13:
                ((DataCollectionConsentActivity) this.target).inject();
                break;
            case 14:
                ((OnboardingActivity) this.target).inject();
                break;
            case 15:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
                if (!aboutUsActivity.injected) {
                    aboutUsActivity.injected = true;
                    aboutUsActivity.featureRegistry = (FeatureRegistry) ((ComponentGraph) ((AboutUsActivityInjector) aboutUsActivity.generatedComponent())).singletonComponent.retryPolicy.get();
                    break;
                }
                break;
            case 16:
                AccountDetailsActivity accountDetailsActivity = (AccountDetailsActivity) this.target;
                if (!accountDetailsActivity.injected) {
                    accountDetailsActivity.injected = true;
                    accountDetailsActivity.detailsRegistry = (AppConfigManager) ((ComponentGraph) ((AccountDetailsActivityInjector) accountDetailsActivity.generatedComponent())).singletonComponent.notificationDao.get();
                    break;
                }
                break;
            // Kind 17 and any other value not listed above, including negatives, are cast to
            // LanguageSelectionActivity.
            default:
                LanguageSelectionActivity languageSelectionActivity = (LanguageSelectionActivity) this.target;
                if (!languageSelectionActivity.injected) {
                    languageSelectionActivity.injected = true;
                    languageSelectionActivity.preferencesManager = (PreferencesManager) ((ComponentGraph) ((LanguageSelectionActivityInjector) languageSelectionActivity.generatedComponent())).singletonComponent.apiClient.get();
                    break;
                }
                break;
        }
    }
}
