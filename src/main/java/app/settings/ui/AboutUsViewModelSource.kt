/*
 * Supplies the activity's view model factory for kind 0, its store for kind 1, or its creation
 * extras for any other kind.
 */
package app.settings.ui

import com.ralrizo.settings.profile.ui.AboutUsActivity

class AboutUsViewModelSource(
    @JvmField val activity: AboutUsActivity,
    @JvmField val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
