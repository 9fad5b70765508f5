package app.profile

import app.home2.DashboardUiState
import app.webview2.EmailHelper as SupportViewModel

/**
 * Restart block of [ProfileComposables.renderContactSupport] or [ProfileComposables.renderPointsCard]:
 * calls the function again with the arguments it was called with and the caller's changed flags.
 */
class ProfileRestartLambda private constructor(private val args: Array<Any?>, private val kind: Int) : (Any?, Any?) -> Any? {

    constructor(onSupportClick: () -> Unit, currentTime: String?, viewModel: SupportViewModel?, contactInfo: List<*>?, changed: Int, defaults: Int) :
        this(arrayOf(onSupportClick, currentTime, viewModel, contactInfo, changed, defaults), 0)

    constructor(amount: Int, onInformationClicked: () -> Unit, onNavigate: () -> Unit, imageLoader: A4.b_2, dashboardUiState: DashboardUiState, changed: Int) :
        this(arrayOf(amount, onInformationClicked, onNavigate, imageLoader, dashboardUiState, changed), 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val a = args
        if (kind == 0) {
            ProfileComposables.renderContactSupport(
                a[0] as () -> Unit, a[1] as String?, a[2] as SupportViewModel?, a[3] as List<*>?,
                composer as Q.m_2, Q.y_2.C((a[4] as Int) or 1), a[5] as Int
            )
        } else {
            ProfileComposables.renderPointsCard(
                a[0] as Int, a[1] as () -> Unit, a[2] as () -> Unit, a[3] as A4.b_2, a[4] as DashboardUiState,
                composer as Q.m_2, Q.y_2.C((a[5] as Int) or 1)
            )
        }
        return Unit
    }
}
