/*
 * Describes the three onboarding pages as singleton objects that each hold a drawable and two
 * string resource ids. The text is resolved only inside composition, and getAllPages fixes the
 * order in which the pages appear.
 */
package com.ralrizo.onboarding.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralrizo.onboarding.R

/**
 * Open so the page objects below can subclass it, each supplying fixed resource ids.
 */
open class OnboardingUIModel(
    @field:DrawableRes val imageRes: Int,
    @field:StringRes val titleRes: Int,
    @field:StringRes val subtitleRes: Int
) {

    object First : OnboardingUIModel(
        imageRes = R.drawable.onboarding_screen1_image,
        titleRes = R.string.onboarding_screen1_title_text,
        subtitleRes = R.string.onboarding_screen1_subtitle_text
    )

    object Second : OnboardingUIModel(
        imageRes = R.drawable.onboarding_screen2_image,
        titleRes = R.string.onboarding_screen2_title_text,
        subtitleRes = R.string.onboarding_screen2_subtitle_text
    )

    object Third : OnboardingUIModel(
        imageRes = R.drawable.onboarding_screen3_image,
        titleRes = R.string.onboarding_screen3_title_text,
        subtitleRes = R.string.onboarding_screen3_subtitle_text
    )

    /**
     * stringResource resolves against the current composition's configuration, so this works only
     * when called from a composable and follows the active locale.
     */
    @Composable
    fun getTitle(): String = stringResource(titleRes)

    @Composable
    fun getSubtitle(): String = stringResource(subtitleRes)

    companion object {
        /**
         * The list order, First, Second, Third, sets the page order.
         */
        fun getAllPages(): List<OnboardingUIModel> = listOf(First, Second, Third)
    }
}
