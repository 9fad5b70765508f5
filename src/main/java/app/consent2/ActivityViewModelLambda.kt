package app.consent2

import com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity

/**
 * Supplies the activity's default ViewModel provider factory, its ViewModelStore
 * or its default creation extras, selected by [mode].
 */
internal class ActivityViewModelLambda(
    private val activity: DataCollectionConsentActivity,
    private val mode: Int,
) : () -> Any {
    /**
     * Mode 0 gives the factory and 1 the store; every other value falls through to the creation
     * extras.
     */
    override fun invoke(): Any = when (mode) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
