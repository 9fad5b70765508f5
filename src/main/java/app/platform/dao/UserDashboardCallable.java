/*
 * Reads the first row of a Room query into a UserDashboard, or returns null when the query gives
 * no rows. Each column's position is looked up by name, eligibilityStatus is the only column
 * checked for NULL, and the integer isSurveyCompleted is turned into a boolean. The variant
 * decides who owns the query: variant 0 releases it at the end of call, while the others leave it
 * open across calls and variant 1 releases it when finalized.
 */
package app.platform.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.ralrizo.platform.core.database.AppDatabase_Impl;
import com.ralrizo.platform.core.database.models.UserDashboard;

import java.util.concurrent.Callable;

public final class UserDashboardCallable implements Callable {
    public final int variant;
    public final ActionModeCallbackWrapper_Impl dao;
    public final RoomSQLiteQuery statement;

    public UserDashboardCallable(ActionModeCallbackWrapper_Impl dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        statement = query;
    }

    @Override
    public final Object call() {

        // Both branches run the same read and differ only in cleanup: variant 0 releases the query
        // after this one call, and every other variant leaves it for reuse.
        switch (variant) {
            case 0: {
                UserDashboard _result;
                        final AppDatabase_Impl database = (AppDatabase_Impl) dao.db;
                        final RoomSQLiteQuery query = statement;
                        final Cursor cursor = s0.c_2.Q(database, query, false);
                        try {
                            // Column positions are resolved by name through m3.g_2.B once, before
                            // any row is read.
                            final int cursorIndexOfId = m3.g_2.B(cursor, "id");
                            final int cursorIndexOfTotalPoints = m3.g_2.B(cursor, "totalPoints");
                            final int cursorIndexOfConnectedHouseholdDevices = m3.g_2.B(cursor, "connectedHouseholdDevices");
                            final int cursorIndexOfHouseholdDevices = m3.g_2.B(cursor, "householdDevices");
                            final int cursorIndexOfFamilyMembers = m3.g_2.B(cursor, "familyMembers");
                            final int cursorIndexOfChildMembers = m3.g_2.B(cursor, "childMembers");
                            final int cursorIndexOfWeeksEarning = m3.g_2.B(cursor, "weeksEarning");
                            final int cursorIndexOfIsSurveyCompleted = m3.g_2.B(cursor, "isSurveyCompleted");
                            final int cursorIndexOfTotalSurveyQuestionCount = m3.g_2.B(cursor, "totalSurveyQuestionCount");
                            final int cursorIndexOfSurveyAnswerStep = m3.g_2.B(cursor, "surveyAnswerStep");
                            final int cursorIndexOfEligibilityStatus = m3.g_2.B(cursor, "eligibilityStatus");
                            final int cursorIndexOfUpdatedAt = m3.g_2.B(cursor, "updatedAt");
                            // Only the first row is read; an empty result gives null and any extra
                            // rows are ignored.
                            if (cursor.moveToFirst()) {
                                final String tmpEligibilityStatus;
                                // A NULL eligibilityStatus maps to a null String rather than going
                                // through getString.
                                if (cursor.isNull(cursorIndexOfEligibilityStatus)) {
                                    tmpEligibilityStatus = null;
                                } else {
                                    tmpEligibilityStatus = cursor.getString(cursorIndexOfEligibilityStatus);
                                }
                                // isSurveyCompleted is stored as an integer: 0 gives false and any
                                // other value, such as 1, gives true.
                                _result = new UserDashboard(cursor.getInt(cursorIndexOfId), cursor.getLong(cursorIndexOfTotalPoints), cursor.getInt(cursorIndexOfConnectedHouseholdDevices), cursor.getInt(cursorIndexOfHouseholdDevices), cursor.getInt(cursorIndexOfFamilyMembers), cursor.getInt(cursorIndexOfChildMembers), cursor.getInt(cursorIndexOfWeeksEarning), cursor.getInt(cursorIndexOfIsSurveyCompleted) != 0, cursor.getInt(cursorIndexOfTotalSurveyQuestionCount), cursor.getInt(cursorIndexOfSurveyAnswerStep), tmpEligibilityStatus, cursor.getLong(cursorIndexOfUpdatedAt));
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // The cursor is closed and the query released in finally, whether the
                            // read succeeds, finds no row or throws, so the query must not be run
                            // again after this call.
                            cursor.close();
                            statement.release();
                        }

            }
            // Only the cursor is closed here; the query stays bound so later calls can run it
            // again.
            default: {
                UserDashboard _result;
                final AppDatabase_Impl database = (AppDatabase_Impl) this.dao.db;
                final RoomSQLiteQuery query = this.statement;
                final Cursor cursor = s0.c_2.Q(database, query, false);
                try {
                    final int cursorIndexOfId = m3.g_2.B(cursor, "id");
                    final int cursorIndexOfTotalPoints = m3.g_2.B(cursor, "totalPoints");
                    final int cursorIndexOfConnectedHouseholdDevices = m3.g_2.B(cursor, "connectedHouseholdDevices");
                    final int cursorIndexOfHouseholdDevices = m3.g_2.B(cursor, "householdDevices");
                    final int cursorIndexOfFamilyMembers = m3.g_2.B(cursor, "familyMembers");
                    final int cursorIndexOfChildMembers = m3.g_2.B(cursor, "childMembers");
                    final int cursorIndexOfWeeksEarning = m3.g_2.B(cursor, "weeksEarning");
                    final int cursorIndexOfIsSurveyCompleted = m3.g_2.B(cursor, "isSurveyCompleted");
                    final int cursorIndexOfTotalSurveyQuestionCount = m3.g_2.B(cursor, "totalSurveyQuestionCount");
                    final int cursorIndexOfSurveyAnswerStep = m3.g_2.B(cursor, "surveyAnswerStep");
                    final int cursorIndexOfEligibilityStatus = m3.g_2.B(cursor, "eligibilityStatus");
                    final int cursorIndexOfUpdatedAt = m3.g_2.B(cursor, "updatedAt");
                    if (cursor.moveToFirst()) {
                        final String tmpEligibilityStatus;
                        if (cursor.isNull(cursorIndexOfEligibilityStatus)) {
                            tmpEligibilityStatus = null;
                        } else {
                            tmpEligibilityStatus = cursor.getString(cursorIndexOfEligibilityStatus);
                        }
                        _result = new UserDashboard(cursor.getInt(cursorIndexOfId), cursor.getLong(cursorIndexOfTotalPoints), cursor.getInt(cursorIndexOfConnectedHouseholdDevices), cursor.getInt(cursorIndexOfHouseholdDevices), cursor.getInt(cursorIndexOfFamilyMembers), cursor.getInt(cursorIndexOfChildMembers), cursor.getInt(cursorIndexOfWeeksEarning), cursor.getInt(cursorIndexOfIsSurveyCompleted) != 0, cursor.getInt(cursorIndexOfTotalSurveyQuestionCount), cursor.getInt(cursorIndexOfSurveyAnswerStep), tmpEligibilityStatus, cursor.getLong(cursorIndexOfUpdatedAt));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    cursor.close();
                }

            }
        }
    }

    @Override
    public void finalize() throws Throwable {

        // variant 1 reuses its query across calls, so it is released only here
        switch (variant) {
            case 1:
                statement.release();
                return;
            // Variant 0 already released its query in call, so the default branch only runs the
            // superclass finalizer.
            default:
                super.finalize();
                return;
        }
    }
}
