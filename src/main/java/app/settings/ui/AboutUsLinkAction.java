package app.settings.ui;

import android.content.Intent;
import android.net.Uri;

import app.config.AppConfigManager;
import app.config.LocalizedUrlBuilder;
import app.feature.Feature;
import app.legal.SurveyInfo;
import app.navigation.HomeNavigationFeature;

import M6.a_2;

import com.ralrizo.settings.profile.ui.AboutUsActivity;

import y6.B_2;

/**
 * Kind 0 closes the activity. Kinds 1 to 6 and any higher kind each open one legal document in a
 * VIEW intent.
 */
public final class AboutUsLinkAction implements a_2 {
    public final int kind;
    public final AboutUsActivity activity;

    public AboutUsLinkAction(AboutUsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override 
    public final Object invoke() {
        // In every case that opens a link, a null feature means nothing is opened, yet unit is
        // still returned.
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return B_2.a;
            case 1: {
                AboutUsActivity aboutUsActivity = this.activity;
                Feature feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    // Throws ClassCastException if the registered feature is not a
                    // HomeNavigationFeature.
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).urlBuilder;
                    AppConfigManager configManager = urlBuilder.configManager;
                    // This built-in SurveyInfo goes to configStore.read together with the
                    // child_privacy_notice_url key.
                    SurveyInfo childPrivacyNotice = new SurveyInfo(1, "Children Privacy Notice",
                            "https://panel.example/children-privacy", "March 1, 2026");
                    // Each URL passes through buildLocalizedUrl before it is parsed.
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(((SurveyInfo) configManager.configStore.read(childPrivacyNotice, "child_privacy_notice_url", SurveyInfo.class)).getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            case 2: {
                AboutUsActivity aboutUsActivity = this.activity;
                Feature feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).urlBuilder;
                    // Kinds 2 to 6 take their URL from a fixed getter on the config manager and
                    // build no SurveyInfo.
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.configManager.getPanelAgreement().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            case 3: {
                AboutUsActivity aboutUsActivity = this.activity;
                Feature feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).urlBuilder;
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.configManager.getTermsOfUse().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            case 4: {
                AboutUsActivity aboutUsActivity = this.activity;
                Feature feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).urlBuilder;
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.configManager.getSensitiveInfoConsent().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            case 5: {
                AboutUsActivity aboutUsActivity = this.activity;
                Feature feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).urlBuilder;
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.configManager.getConsumerHealthDataConsent().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            case 6: {
                AboutUsActivity aboutUsActivity = this.activity;
                Feature feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).urlBuilder;
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.configManager.getPrivacyPolicy().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            // Any kind above 6 lands here and opens the video data disclosure.
            default: {
                AboutUsActivity aboutUsActivity = this.activity;
                Feature feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).urlBuilder;
                    AppConfigManager configManager = urlBuilder.configManager;
                    // This built-in SurveyInfo goes to configStore.read together with the
                    // vppa_privacy key.
                    SurveyInfo vppaDisclosure = new SurveyInfo(3, "Additional Video Data Disclosure Consent",
                            "https://panel.example/VPPA", "November 1, 2025");
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(((SurveyInfo) configManager.configStore.read(vppaDisclosure, "vppa_privacy", SurveyInfo.class)).getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
        }
    }
}
