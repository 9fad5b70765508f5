/*
 * Supplies one of the splash activity's view-model parts on demand: index 0 gives the default
 * factory, 1 the store, and any other index the creation extras.
 */
package app.home

import com.torvetia.dms.SplashActivity

class ActivityViewModelProvider(private val activity: SplashActivity, private val caseIndex: Int) : () -> Any {

    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
