/*
 * Builds one UserDashboard row from the API data, always with id 1 and the current time as its
 * last field, and inserts it inside a manual database transaction; loadUserDashboardFromDb reads
 * back that same id-1 row. Failures are logged, not rethrown.
 */
package userdashboard.data

import userdashboard.UserDashboardRepository
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.database.AppDatabase_Impl
import com.ralrizo.platform.core.database.models.UserDashboard
import com.ralrizo.platform.core.userdashboard.model.DashboardData
import adapters.InsertDao

// Stores user dashboard data from API response
suspend fun UserDashboardRepository.storeUserDashboard(dashboardData: DashboardData) {
    try {
        AppLogger.d("UserDashboardRepository", "Storing user dashboard data")

        val userDashboard = UserDashboard(
            1,
            dashboardData.totalPoints,
            dashboardData.connectedHouseholdDevices,
            dashboardData.householdDevices,
            dashboardData.familyMembers,
            dashboardData.childMembers,
            dashboardData.weeksEarning,
            dashboardData.survey.isSurveyCompleted,
            dashboardData.survey.totalSurveyQuestionCount,
            dashboardData.survey.surveyAnswerStep,
            dashboardData.eligibilityStatus,
            System.currentTimeMillis()
        )

        // Insert the single dashboard row inside a transaction
        val dao = dashboardCache
        val db = dao.db as AppDatabase_Impl
        // Checked before beginTransaction because this blocking, manually managed transaction must
        // not run inside a suspending Room transaction.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            (dao.insertionAdapter as InsertDao).insertAndReturnId(userDashboard)
            // Without this mark endTransaction rolls back, so an exception from the insert skips
            // it and leaves no partial write.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }

        AppLogger.d("UserDashboardRepository", "User dashboard data stored successfully")
    } catch (e: Exception) {
        AppLogger.e("UserDashboardRepository", "Failed to store user dashboard data", e)
    }
}
