/*
 * Room write adapter for the user_profile table: createQuery gives the SQL and bind fills its
 * placeholders from a UserProfile. Variant 0 updates every column of the row matched by id, and
 * any other variant deletes the row with that id. Both methods switch on the same variant, so the
 * placeholder count always matches the binding.
 */
package app.platform.dao;

import androidx.room.RoomDatabase;

import com.ralrizo.platform.core.database.models.UserProfile;

import r2.g_2;

public final class UserProfileUpdateAdapter extends androidx.room.i {
    public final int variant;

    public UserProfileUpdateAdapter(RoomDatabase database, int variant) {
        super(database, 0);
        this.variant = variant;
    }

    @Override
    public final void bind(g_2 sqlStatement, Object obj) {
        // Case 0 fills the 19 placeholders of the UPDATE, and any other variant fills the single
        // placeholder of the DELETE.
        switch (variant) {
            case 0:
                UserProfile userProfile = (UserProfile) obj;
                // Positions 1 to 18 follow the SET column order in createQuery.
                sqlStatement.r(1, userProfile.getId());
                // Each nullable field is bound with L when its getter returns null, and otherwise
                // with h for text or r for numbers.
                if (userProfile.getUserId() == null) {
                    sqlStatement.L(2);
                } else {
                    sqlStatement.h(2, userProfile.getUserId());
                }
                if (userProfile.getUserRegId() == null) {
                    sqlStatement.L(3);
                } else {
                    sqlStatement.h(3, userProfile.getUserRegId());
                }
                if (userProfile.getDeviceRegId() == null) {
                    sqlStatement.L(4);
                } else {
                    sqlStatement.h(4, userProfile.getDeviceRegId());
                }
                if (userProfile.getDeviceId() == null) {
                    sqlStatement.L(5);
                } else {
                    // deviceId, like pincode, is an Integer that is unboxed to int before r binds
                    // it.
                    sqlStatement.r(5, userProfile.getDeviceId().intValue());
                }
                if (userProfile.getName() == null) {
                    sqlStatement.L(6);
                } else {
                    sqlStatement.h(6, userProfile.getName());
                }
                if (userProfile.getFirstName() == null) {
                    sqlStatement.L(7);
                } else {
                    sqlStatement.h(7, userProfile.getFirstName());
                }
                if (userProfile.getEmail() == null) {
                    sqlStatement.L(8);
                } else {
                    sqlStatement.h(8, userProfile.getEmail());
                }
                // emailVerified is stored as 1 for true and 0 for false.
                sqlStatement.r(9, userProfile.getEmailVerified() ? 1L : 0L);
                if (userProfile.getMobile() == null) {
                    sqlStatement.L(10);
                } else {
                    sqlStatement.h(10, userProfile.getMobile());
                }
                if (userProfile.getFormattedMobile() == null) {
                    sqlStatement.L(11);
                } else {
                    sqlStatement.h(11, userProfile.getFormattedMobile());
                }
                if (userProfile.getDob() == null) {
                    sqlStatement.L(12);
                } else {
                    sqlStatement.h(12, userProfile.getDob());
                }
                if (userProfile.getGender() == null) {
                    sqlStatement.L(13);
                } else {
                    sqlStatement.h(13, userProfile.getGender());
                }
                if (userProfile.getPincode() == null) {
                    sqlStatement.L(14);
                } else {
                    sqlStatement.r(14, userProfile.getPincode().intValue());
                }
                if (userProfile.getCountry() == null) {
                    sqlStatement.L(15);
                } else {
                    sqlStatement.h(15, userProfile.getCountry());
                }
                if (userProfile.getCreatedAt() == null) {
                    sqlStatement.L(16);
                } else {
                    sqlStatement.h(16, userProfile.getCreatedAt());
                }
                if (userProfile.getTimestamp() == null) {
                    sqlStatement.L(17);
                } else {
                    sqlStatement.h(17, userProfile.getTimestamp());
                }
                sqlStatement.r(18, userProfile.getUpdatedAt());
                // Position 19 is the WHERE key and gets the same id as position 1, so the id
                // column is rewritten to its own value and the matched row keeps its key.
                sqlStatement.r(19, userProfile.getId());
                return;
            default:
                // The delete binds only the id, to its single placeholder.
                sqlStatement.r(1, ((UserProfile) obj).getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // OR ABORT makes a constraint failure stop this statement and undo its own
                // changes, leaving earlier statements in the same transaction in place.
                return "UPDATE OR ABORT `user_profile` SET `id` = ?,`userId` = ?,`userRegId` = ?,`deviceRegId` = ?,`deviceId` = ?,`name` = ?,`firstName` = ?,`email` = ?,`emailVerified` = ?,`mobile` = ?,`formattedMobile` = ?,`dob` = ?,`gender` = ?,`pincode` = ?,`country` = ?,`createdAt` = ?,`timestamp` = ?,`updatedAt` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `user_profile` WHERE `id` = ?";
        }
    }
}
