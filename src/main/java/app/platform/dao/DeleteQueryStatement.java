/*
 * Supplies Room's shared, reusable statement with one of eight fixed DELETE queries, chosen by the
 * index given at construction.
 */
package app.platform.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQueryStatement extends SharedSQLiteStatement {
    /**
     * Fixed for the object's lifetime, so one instance always yields the same query.
     */
    public final int queryIndex;

    public DeleteQueryStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        switch (this.queryIndex) {
            case 0:
                return "DELETE FROM postParsingRule";
            case 1:
                return "DELETE FROM reward_points";
            case 2:
                // The only query here with a placeholder, so a rule id has to be bound before each
                // run.
                return "DELETE FROM ruleKeys WHERE ruleId = ?";
            case 3:
                return "DELETE FROM ruleKeys";
            case 4:
                return "DELETE FROM rule";
            case 5:
                return "DELETE FROM support_config";
            case 6:
                return "DELETE FROM user_dashboard";
            // Any index outside 0 to 6, negative ones included, ends up clearing user_profile.
            default:
                return "DELETE FROM user_profile";
        }
    }
}
