/*
 * After a survey completes, refreshes the user dashboard. If the refreshed dashboard reports
 * "eligible", it sets the activity's login success state with the survey's points and with
 * showPopup taken from animate. A missing token, a failed refresh, any other status or an
 * exception only logs and leaves that state unchanged.
 */
package app.home

import com.ralrizo.applogger.AppLogger
import com.torvetia.dms.HomeActivity

class SurveyCompletionRefresh(
    private val activity: HomeActivity,
    private val surveyId: String,
    private val animate: Boolean
) {

    suspend fun run() {
        try {
            val token = activity.preferencesManager.getEncryptedUserToken()

            if (token.isNotEmpty()) {
                AppLogger.d("HomeActivity", "Fetching user dashboard data after survey completion")

                val dashboardManager = activity.userDashboardManager
                val result = dashboardManager.refreshDashboard()

                if (result.isSuccess) {
                    val dashboard = dashboardManager.getUserDashboard()
                    // A null dashboard counts as "none", which is not "eligible", so no state is
                    // set.
                    val eligibilityStatus = dashboard?.eligibilityStatus ?: "none"

                    AppLogger.d("HomeActivity", "Dashboard refreshed after survey completion - eligibility: $eligibilityStatus")

                    if (eligibilityStatus == "eligible") {
                        AppLogger.d("HomeActivity", "User is eligible - showing survey completion animation")

                        // surveyId is used both to look up points and as the state's type. For
                        // example, status "eligible" with animate false still sets the state, only
                        // with showPopup false.
                        val points = activity.getPointsFromDatabase(surveyId)
                        activity._loginSuccessState.value = LoginSuccessState(
                            points = points,
                            type = surveyId,
                            showPopup = animate
                        )
                    } else {
                        AppLogger.d("HomeActivity", "User is not eligible ($eligibilityStatus) - skipping animation")
                    }
                } else {
                    AppLogger.w("HomeActivity", "Failed to refresh user dashboard data after survey completion")
                }
            } else {
                AppLogger.w("HomeActivity", "No token available for dashboard fetch after survey completion")
            }

        } catch (e: Exception) {
            AppLogger.e("HomeActivity", "Error handling survey completion", e)
        }
    }
}
