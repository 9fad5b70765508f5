package app.home

import com.torvetia.dms.HomeActivity

/**
 * Returns the activity's view-model provider factory, view-model store or
 * default creation extras, chosen by [kind].
 */
class HomeActivityAccessor(private val activity: HomeActivity, private val kind: Int) : () -> Any? {
    /**
     * Kinds 3 and 4 return the same objects as 0 and 1. Every other kind, including negatives,
     * falls through to the creation extras.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }

}
