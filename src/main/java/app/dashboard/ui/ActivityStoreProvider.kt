package app.dashboard.ui

import com.torvetia.permissions.ui.view.PermissionActivity

/**
 * Supplies the activity's view model factory, store or creation extras, chosen by [mode].
 */
class ActivityStoreProvider(
    val activity: PermissionActivity,
    val mode: Int
) : () -> Any {
    /**
     * Modes 3 to 5 repeat modes 0 to 2, and any mode outside 0 to 4 yields the creation extras.
     */
    override fun invoke(): Any = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
