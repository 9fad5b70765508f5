package app.dashboard.cards

import analytics.AnalyticsLogger
import app.home2.DashboardUiState

/*
 * The dashboard's cards as lowered code calls them (DashboardContentLambda branches 3 and 4), on
 * the stand-in composer.
 */

/** The dashboard card: the user's name, clickable with the card's action. */
fun DashboardCard(state: DashboardUiState, onClick: () -> Unit, analytics: AnalyticsLogger, composer: Q.m_2, changed: Int) {
    (composer as Q.r_2).emitClick(state.userName, onClick)
}

/** The survey's progress: the step reached out of the total while it runs, else the completion. */
fun SurveyProgress(inProgress: Boolean, step: Int, total: Int, completion: Int, composer: Q.m_2, changed: Int) {
    (composer as Q.r_2).emitText(if (inProgress) "$step/$total" else "$completion%")
}
