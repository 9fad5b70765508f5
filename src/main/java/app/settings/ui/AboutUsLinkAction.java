/*
 * Turns a click on the about-us screen into one action, chosen by the integer kind fixed at
 * construction. Kind 0 closes the activity. Every other kind gets the home feature from the
 * activity's feature registry, takes a legal-document URL from the app config, passes it through
 * the feature's LocalizedUrlBuilder and opens the result with a VIEW intent. If homeFeature()
 * returns null, the non-zero kinds do nothing. Every branch returns B_2.a.
 */
package app.settings.ui;

import android.content.Intent;
import android.net.Uri;

import app.config.AppConfigManager;
import app.config.LocalizedUrlBuilder;
import app.navigation.FeatureNavigation;
import app.config.model.LegalDocument;
import app.navigation.HomeNavigationFeature;

import M6.a_2;

import com.ralrizo.settings.profile.ui.AboutUsActivity;

import y6.B_2;

public final class AboutUsLinkAction implements a_2 {
    /**
     * Kinds 0 to 6 have their own branches. Any other value, including a negative one, falls to
     * the default branch, which opens the document read under the vppa_privacy key.
     */
    public final int kind;
    public final AboutUsActivity activity;

    public AboutUsLinkAction(AboutUsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override 
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only finish() is called here, so kind 0 never touches the feature registry or
                // the config.
                this.activity.finish();
                return B_2.a;
            case 1: {
                AboutUsActivity aboutUsActivity = this.activity;
                FeatureNavigation feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                // With no home feature there is no URL builder to reach, so the branch opens
                // nothing and still returns normally instead of throwing.
                if (feature != null) {
                    // The cast assumes the registry's home feature is a HomeNavigationFeature; any
                    // other FeatureNavigation implementation throws ClassCastException here.
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).getUrlBuilder();
                    AppConfigManager configManager = urlBuilder.getAppConfigManager();
                    // This built-in LegalDocument goes to getConfigObject together with the
                    // child_privacy_notice_url key.
                    LegalDocument childPrivacyNotice = new LegalDocument(1, "Children Privacy Notice",
                            "https://panel.example/children-privacy", "March 1, 2026", 1);
                    // The object returned by getConfigObject is cast to LegalDocument before
                    // getUrl is read, and buildLocalizedUrl runs on that URL before Uri.parse, so
                    // the intent carries the localized form.
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(((LegalDocument) configManager.getRemoteConfig().getConfigObject(childPrivacyNotice, "child_privacy_notice_url", LegalDocument.class)).getUrl()));
                    // An implicit VIEW intent lets the system choose which installed app handles
                    // the URI.
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            case 2: {
                AboutUsActivity aboutUsActivity = this.activity;
                FeatureNavigation feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).getUrlBuilder();
                    // Kinds 2 to 6 take their URL from a fixed getter on the config manager and
                    // build no LegalDocument.
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.getAppConfigManager().getPanelAgreement().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            // Kind 3 opens the terms of use, kind 4 the sensitive information consent, kind 5 the
            // consumer health data consent and kind 6 the privacy policy, all by the same lookup
            // as kind 2.
            case 3: {
                AboutUsActivity aboutUsActivity = this.activity;
                FeatureNavigation feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).getUrlBuilder();
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.getAppConfigManager().getTermsOfUse().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            case 4: {
                AboutUsActivity aboutUsActivity = this.activity;
                FeatureNavigation feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).getUrlBuilder();
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.getAppConfigManager().getSensitiveInfoConsent().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            case 5: {
                AboutUsActivity aboutUsActivity = this.activity;
                FeatureNavigation feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).getUrlBuilder();
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.getAppConfigManager().getConsumerHealthDataConsent().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            case 6: {
                AboutUsActivity aboutUsActivity = this.activity;
                FeatureNavigation feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).getUrlBuilder();
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(urlBuilder.getAppConfigManager().getPrivacyPolicy().getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
            default: {
                AboutUsActivity aboutUsActivity = this.activity;
                FeatureNavigation feature = aboutUsActivity.getFeatureRegistry().homeFeature();
                if (feature != null) {
                    LocalizedUrlBuilder urlBuilder = ((HomeNavigationFeature) feature).getUrlBuilder();
                    AppConfigManager configManager = urlBuilder.getAppConfigManager();
                    // This built-in LegalDocument goes to getConfigObject together with the
                    // vppa_privacy key.
                    LegalDocument vppaDisclosure = new LegalDocument(3, "Additional Video Data Disclosure Consent",
                            "https://panel.example/VPPA", "November 1, 2025", 1);
                    // Same steps as kind 1, but with the vppa_privacy key and its own built-in
                    // document. This branch serves every kind that no case matches.
                    Uri uri = Uri.parse(urlBuilder.buildLocalizedUrl(((LegalDocument) configManager.getRemoteConfig().getConfigObject(vppaDisclosure, "vppa_privacy", LegalDocument.class)).getUrl()));
                    aboutUsActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return B_2.a;
            }
        }
    }
}
