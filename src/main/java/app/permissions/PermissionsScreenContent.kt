/*
 * Renders either the permissions screen or one onboarding page, depending on kind. It reads its
 * owner as a PermissionsNavigation or as a list of OnboardingUIModel, and a mismatched owner fails
 * on the cast.
 */
package app.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.DefaultValueProvider
import app.ui.OnboardingRenderer
import app.ui.permissions.CursorUtil
import com.ralrizo.onboarding.ui.model.OnboardingUIModel

/**
 * Kind 0 renders the permissions destination; any other kind renders one onboarding pager page.
 */
class PermissionsScreenContent(
    private val kind: Int,
    private val owner: Any
) {
    /**
     * The scope parameter is unused, and page is read only by the onboarding branch.
     */
    @Composable
    operator fun invoke(
        scope: Any,
        page: Any?
    ) {
        when (kind) {
            0 -> {
                val navigation = owner as PermissionsNavigation

                val analytics = navigation.analyticsWrapper


                // The three providers are remembered without keys, so each keeps its first
                // instance for the whole composition; the screen receives each one through a
                // lambda.
                val firstAction = remember {
                    DefaultValueProvider(5)
                }
                val secondAction = remember {
                    DefaultValueProvider(5)
                }
                val thirdAction = remember {
                    DefaultValueProvider(5)
                }

                CursorUtil.PermissionsScreen(analytics, null, { firstAction() }, { secondAction() }, { thirdAction() }, false)
            }
            else -> {
                val pages = owner as List<OnboardingUIModel>

                // page must be an Int index inside the list, otherwise the cast or get throws.
                val model = pages.get(
                    page as Int
                )

                OnboardingRenderer.OnboardingPage(model, null)
            }
        }
    }
}
