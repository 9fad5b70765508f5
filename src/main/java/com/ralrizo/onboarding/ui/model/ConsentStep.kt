/*
 * Defines the consent documents shown during onboarding, each loaded from a bundled HTML asset,
 * and lists them in their fixed display order.
 */
package com.ralrizo.onboarding.ui.model

data class ConsentStep(
    val id: String,
    val title: String,
    val url: String,
    val isRequired: Boolean = true
) {
    companion object {
        /**
         * Builds a new list on each call, and all three steps keep the default isRequired of true.
         */
        fun getAllSteps(): List<ConsentStep> = listOf(
            ConsentStep(
                id = "panel_agreement",
                title = "Panel Agreement",
                url = "file:///android_asset/consent/panel_agreement.html"
            ),
            ConsentStep(
                id = "privacy_policy_1",
                title = "Privacy Policy",
                url = "file:///android_asset/consent/privacy_policy.html"
            ),
            ConsentStep(
                id = "terms_of_use_1",
                title = "Terms of Use",
                url = "file:///android_asset/consent/terms_of_use.html"
            )
        )
    }
}
