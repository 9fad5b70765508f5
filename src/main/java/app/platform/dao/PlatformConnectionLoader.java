/*
 * Runs one of two prepared Room queries through the Callable contract, choosing the path by kind.
 * Kind 0 maps the first result row's two integer columns into a ConnectedAccounts, or returns null
 * when there are no rows. Any other kind reads every row inside a database transaction in three
 * steps. It gathers the distinct platform ids into three LongKeyMaps of empty lists, lets the DAO
 * fill those maps, then rewinds the cursor and builds one PlatformConnection per row from a
 * Platform and its three lists. The statement is kept for the object's lifetime and released in
 * finalize.
 */
package app.platform.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.z_2;
import cursors.CursorUtil;

import com.ralrizo.platform.core.database.models.platform.ConnectedAccounts;
import com.ralrizo.platform.core.database.models.platform.Platform;
import com.ralrizo.platform.core.database.models.platform.PlatformConnection;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import collection.LongKeyMap;
import db.DbUtil;

public final class PlatformConnectionLoader implements Callable {

    public final z_2 statement;
    public final PlatformDao_Impl dao;
    /**
     * 0 selects the single-row ConnectedAccounts mapping, and every other value selects the
     * transactional list mapping; call and finalize both branch on it.
     */
    public final int kind;

    /**
     * References are stored without checks, so a null dao or query fails only once call runs.
     */
    public PlatformConnectionLoader(final PlatformDao_Impl daoImpl, final z_2 query, final int kind) {
        this.kind = kind;
        this.dao = daoImpl;
        this.statement = query;
    }

    @Override
    public final Object call() {
        switch(this.kind){
            case 0: {
                // The finally below closes the cursor even if reading a column throws.
                final Cursor cursor = DbUtil.query(dao.database, statement, false);
                try{
                    ConnectedAccounts accounts;
                    // Only the first row is read and any further rows are ignored; an empty result
                    // yields null rather than an object.
                    if (cursor.moveToFirst()) {
                        final int firstValue = cursor.getInt(0);
                        final int secondValue = cursor.getInt(1);
                        // Column 1 is passed as the first constructor argument and column 0 as the
                        // second, so a row (3, 8) becomes ConnectedAccounts(8, 3).
                        accounts = new ConnectedAccounts(secondValue, firstValue);
                    } else {
                        accounts = null;
                    }
                    return accounts;
                }finally{
                    cursor.close();
                }
            }
            default: {
                final RoomDatabase database = dao.database;
                // The main query and the three fill calls all run inside this transaction. The
                // outer finally ends it on every path.
                database.beginTransaction();
                try{
                    final Cursor cursor = DbUtil.query(database, statement, true);
                    final ArrayList connections;
                    try{
                        // Column positions are looked up once by name, so both row loops below
                        // only do indexed reads.
                        final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int loginUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginUrl");
                        final int connectionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionStatus");
                        final int linkedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkedDate");
                        final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        final int rewardPointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rewardPoint");
                        final int joiningRewardPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "joiningRewardPoints");
                        final int platformTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platformType");
                        final int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");
                        final int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
                        final int privacyUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privacyUrl");
                        final int uploadDirectoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadDirectoryName");
                        final int lastSyncTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSyncTimestamp");
                        final int earnedPointsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "earnedPoints");
                        // Each map is keyed by platform id. Its value is the list that will be
                        // attached to the connection for that id.
                        final LongKeyMap dataPlatformsById = new LongKeyMap(null);
                        final LongKeyMap cookiesById = new LongKeyMap(null);
                        final LongKeyMap rulesById = new LongKeyMap(null);
                        // Collect the platform ids first so the related lists can be loaded in bulk.
                        while (true) {
                            if (!cursor.moveToNext()) {
                                break;
                            }
                            final long dataPlatformsKey = cursor.getLong(idIndex);
                            // Duplicate ids are registered once. For rows with ids 5, 5, 7, each
                            // map ends with keys 5 and 7, and both id-5 rows later receive the
                            // same list instances.
                            if (!dataPlatformsById.containsKey(dataPlatformsKey)) {
                                dataPlatformsById.put(dataPlatformsKey, new ArrayList<>());
                            }
                            final long cookiesKey = cursor.getLong(idIndex);
                            if (!cookiesById.containsKey(cookiesKey)) {
                                cookiesById.put(cookiesKey, new ArrayList<>());
                            }
                            final long rulesKey = cursor.getLong(idIndex);
                            if (!rulesById.containsKey(rulesKey)) {
                                rulesById.put(rulesKey, new ArrayList<>());
                            }
                        }
                        // Rewinding to before the first row lets the second loop's first
                        // moveToNext land on row 0. Without it the cursor stays past the end and
                        // no connections are built.
                        cursor.moveToPosition(-1);
                        // The lists attached below are whatever these three calls leave in the
                        // maps, so they must run before the second pass.
                        dao.fillDataPlatforms(dataPlatformsById);
                        dao.fillCookies(cookiesById);
                        dao.fillRules(rulesById);
                        // Capacity is sized to the row count, which matches the number of
                        // connections added.
                        connections = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // The id is read as an int for Platform but as a long for the map
                            // lookups further down.
                            final int id = cursor.getInt(idIndex);
                            String name;
                            // Each nullable column is checked with isNull, so SQL NULL becomes
                            // Java null instead of 0 or an empty value.
                            if (cursor.isNull(nameIndex)) {
                                name = null;
                            } else {
                                name = cursor.getString(nameIndex);
                            }
                            String loginUrl;
                            if (cursor.isNull(loginUrlIndex)) {
                                loginUrl = null;
                            } else {
                                loginUrl = cursor.getString(loginUrlIndex);
                            }
                            String connectionStatus;
                            if (cursor.isNull(connectionStatusIndex)) {
                                connectionStatus = null;
                            } else {
                                connectionStatus = cursor.getString(connectionStatusIndex);
                            }
                            Long linkedDate;
                            if (cursor.isNull(linkedDateIndex)) {
                                linkedDate = null;
                            } else {
                                linkedDate = cursor.getLong(linkedDateIndex);
                            }
                            Long createdAt;
                            if (cursor.isNull(createdAtIndex)) {
                                createdAt = null;
                            } else {
                                createdAt = cursor.getLong(createdAtIndex);
                            }
                            Long updatedAt;
                            if (cursor.isNull(updatedAtIndex)) {
                                updatedAt = null;
                            } else {
                                updatedAt = cursor.getLong(updatedAtIndex);
                            }
                            Integer rewardPoint;
                            if (cursor.isNull(rewardPointIndex)) {
                                rewardPoint = null;
                            } else {
                                rewardPoint = cursor.getInt(rewardPointIndex);
                            }
                            Integer joiningRewardPoints;
                            if (cursor.isNull(joiningRewardPointsIndex)) {
                                joiningRewardPoints = null;
                            } else {
                                joiningRewardPoints = cursor.getInt(joiningRewardPointsIndex);
                            }
                            String platformType;
                            if (cursor.isNull(platformTypeIndex)) {
                                platformType = null;
                            } else {
                                platformType = cursor.getString(platformTypeIndex);
                            }
                            // This column has no null check. Any nonzero integer maps to true and
                            // 0 maps to false.
                            final boolean isEnabled = cursor.getInt(isEnabledIndex) != 0;
                            String iconUrl;
                            if (cursor.isNull(iconUrlIndex)) {
                                iconUrl = null;
                            } else {
                                iconUrl = cursor.getString(iconUrlIndex);
                            }
                            String privacyUrl;
                            if (cursor.isNull(privacyUrlIndex)) {
                                privacyUrl = null;
                            } else {
                                privacyUrl = cursor.getString(privacyUrlIndex);
                            }
                            String uploadDirectoryName;
                            if (cursor.isNull(uploadDirectoryNameIndex)) {
                                uploadDirectoryName = null;
                            } else {
                                uploadDirectoryName = cursor.getString(uploadDirectoryNameIndex);
                            }
                            Long lastSyncTimestamp;
                            if (cursor.isNull(lastSyncTimestampIndex)) {
                                lastSyncTimestamp = null;
                            } else {
                                lastSyncTimestamp = cursor.getLong(lastSyncTimestampIndex);
                            }
                            Integer earnedPoints;
                            if (cursor.isNull(earnedPointsIndex)) {
                                earnedPoints = null;
                            } else {
                                earnedPoints = cursor.getInt(earnedPointsIndex);
                            }
                            // The values are passed to the constructor in the same order as the
                            // column lookups above.
                            final Platform platform = new Platform(id, name, loginUrl, connectionStatus, linkedDate, createdAt, updatedAt, rewardPoint, joiningRewardPoints, platformType, isEnabled, iconUrl, privacyUrl, uploadDirectoryName, lastSyncTimestamp, earnedPoints);
                            // Lookups use the same long key the first pass registered, so every
                            // row finds the entry created for its id.
                            final ArrayList dataPlatforms = (ArrayList)dataPlatformsById.get(cursor.getLong(idIndex));
                            final ArrayList cookies = (ArrayList)cookiesById.get(cursor.getLong(idIndex));
                            final ArrayList rules = (ArrayList)rulesById.get(cursor.getLong(idIndex));
                            PlatformConnection connection = new PlatformConnection(platform, dataPlatforms, cookies, rules);
                            connections.add(connection);
                        }
                        // The transaction is marked successful only after all rows are mapped. An
                        // exception before this point leaves it unmarked, and endTransaction then
                        // does not commit.
                        database.setTransactionSuccessful();
                    }finally{
                        // The cursor is closed before the list is returned and before the outer
                        // finally ends the transaction.
                        cursor.close();
                    }
                    return connections;
                }finally{
                    database.endTransaction();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the statement in the same way. Because this runs only on
        // finalization, the statement stays available for repeated call invocations until then.
        switch(this.kind){
            case 0: {
                statement.release();
                return;
            }
            default: {
                statement.release();
                return;
            }
        }
    }
}
