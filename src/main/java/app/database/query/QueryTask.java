/*
 * Runs one read against the app's Room database and turns the rows into a Java value, with kind
 * choosing the holder type, the columns read and the result shape. call() casts source to the
 * holder that kind expects, takes that holder's db, and runs the query in arg through
 * DbUtil.query. It then walks the Cursor and closes it in a finally block, and kinds 1 to 5 also
 * release the query there. Single-row kinds return null when the query yields no row, and list
 * kinds return an empty list. Since kinds 1 to 5 release arg on the way out, each such task is
 * meant to be called once.
 */
package app.database.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.platform.dao.AmazonOrderStore;
import app.platform.dao.HeadlessWebViewFetcher_Impl;
import app.platform.dao.LruCache;
import app.platform.dao.PlatformRepository;
import app.platform.dao.PlayStoreCountryProvider_Impl;
import app.platform.dao.ThreadValueStore;

import com.ralrizo.platform.core.database.AppDatabase_Impl;
import com.ralrizo.platform.core.database.models.AndroidConfigEntity;
import com.ralrizo.platform.core.database.models.AndroidPatternEntity;
import com.ralrizo.platform.core.database.models.NlsnPackagesEntity;
import com.ralrizo.platform.core.database.models.RewardPoints;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cursors.CursorUtil;
import db.DbUtil;

/**
 * Runs one prepared task; kind selects the branch in call(). Every kind runs a Room query read
 * from the database held by source. The billing request once merged in here as kind 0 is
 * app.billing.BillingConfigTask.
 */
public final class QueryTask implements Callable {

    /**
     * Picks both the branch in call() and whether finalize() releases arg; kinds outside 1 to 5
     * fall through to the reward-points branch.
     */
    public final int kind;

    /**
     * The prepared query; the constructor only accepts a RoomSQLiteQuery, and every branch casts
     * it back to that type.
     */
    public final Object arg;
    /**
     * Holds the database; its type must match kind (for example AmazonOrderStore for kind 1), or
     * the cast in call() throws ClassCastException.
     */
    public final Object source;

    /**
     * Only stores the arguments; no query runs until call().
     */
    public QueryTask(Object source, RoomSQLiteQuery arg, int kind) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    // Kind 6 leaves its query open in call(), so it is released here.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 6:
                ((RoomSQLiteQuery) this.arg).release();
                break;
            default:
                // Kinds 1 to 5 release their query in call()'s finally blocks, so only the
                // inherited finalizer runs for them.
                super.finalize();
                break;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Kind 1 yields one String per row from the first column, in cursor order; an empty
            // result gives an empty list, not null.
            case 1: {
                AmazonOrderStore store = (AmazonOrderStore) this.source;
                AppDatabase_Impl database = (AppDatabase_Impl) store.db;
                RoomSQLiteQuery sql = (RoomSQLiteQuery) this.arg;
                // The query runs before the try block, so if it throws there is no cursor to close
                // and this branch does not release arg.
                Cursor c = DbUtil.query(database, sql, false);
                try {
                    // getCount() presizes the list to the row count so it does not have to grow
                    // while filling.
                    ArrayList<String> arrayList = new ArrayList<>(c.getCount());
                    while (c.moveToNext()) {
                        // SQL NULL is checked first and kept as a null entry, so the list holds
                        // exactly one entry per row.
                        arrayList.add(c.isNull(0) ? null : c.getString(0));
                    }
                    return arrayList;
                } finally {
                    c.close();
                    sql.release();
                }
            }


            // Kind 2 maps at most the first row to an AndroidConfigEntity; later rows are ignored.
            case 2: {
                HeadlessWebViewFetcher_Impl fetcher = (HeadlessWebViewFetcher_Impl) this.source;
                AppDatabase_Impl database = (AppDatabase_Impl) fetcher.db;
                RoomSQLiteQuery _statement = (RoomSQLiteQuery) this.arg;

                Cursor _cursor = DbUtil.query(database, _statement, false);
                try {
                    // Column positions are looked up by name once, before any row is read, so the
                    // order of columns in the query does not matter.
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfMarket = CursorUtil.getColumnIndex(_cursor, "market");
                    int _cursorIndexOfImiPackages = CursorUtil.getColumnIndex(_cursor, "imi_packages");
                    int _cursorIndexOfVpnPackages = CursorUtil.getColumnIndex(_cursor, "vpn_packages");
                    int _cursorIndexOfAcsPackages = CursorUtil.getColumnIndex(_cursor, "acs_packages");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
                    AndroidConfigEntity _result;
                    // moveToFirst() returns false on an empty cursor, and that is the case that
                    // makes the result null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // id here and updated_at below are read as primitives without a NULL
                        // check, while each text column maps SQL NULL to Java null.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpMarket;
                        if (_cursor.isNull(_cursorIndexOfMarket)) {
                            _tmpMarket = null;
                        } else {
                            _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                        }
                        final String _tmpImiPackages;
                        if (_cursor.isNull(_cursorIndexOfImiPackages)) {
                            _tmpImiPackages = null;
                        } else {
                            _tmpImiPackages = _cursor.getString(_cursorIndexOfImiPackages);
                        }
                        final String _tmpVpnPackages;
                        if (_cursor.isNull(_cursorIndexOfVpnPackages)) {
                            _tmpVpnPackages = null;
                        } else {
                            _tmpVpnPackages = _cursor.getString(_cursorIndexOfVpnPackages);
                        }
                        final String _tmpAcsPackages;
                        if (_cursor.isNull(_cursorIndexOfAcsPackages)) {
                            _tmpAcsPackages = null;
                        } else {
                            _tmpAcsPackages = _cursor.getString(_cursorIndexOfAcsPackages);
                        }
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result = new AndroidConfigEntity(_tmpId, _tmpMarket, _tmpImiPackages, _tmpVpnPackages, _tmpAcsPackages, _tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }


            // Kind 3 turns every row into an AndroidPatternEntity, in cursor order, in a list
            // presized by getCount(); no rows gives an empty list.
            case 3: {
                ThreadValueStore valueStore = (ThreadValueStore) this.source;
                AppDatabase_Impl database = (AppDatabase_Impl) valueStore.db;
                RoomSQLiteQuery _statement = (RoomSQLiteQuery) this.arg;
                final Cursor _cursor = DbUtil.query(database, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfPatternName = CursorUtil.getColumnIndex(_cursor, "pattern_name");
                    int _cursorIndexOfPattern = CursorUtil.getColumnIndex(_cursor, "pattern");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
                    final List<AndroidPatternEntity> _result = new ArrayList<AndroidPatternEntity>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so the first moveToNext() lands on
                    // row one and the loop ends after the last row.
                    while (_cursor.moveToNext()) {
                        final AndroidPatternEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpPatternName;
                        if (_cursor.isNull(_cursorIndexOfPatternName)) {
                            _tmpPatternName = null;
                        } else {
                            _tmpPatternName = _cursor.getString(_cursorIndexOfPatternName);
                        }
                        final String _tmpPattern;
                        if (_cursor.isNull(_cursorIndexOfPattern)) {
                            _tmpPattern = null;
                        } else {
                            _tmpPattern = _cursor.getString(_cursorIndexOfPattern);
                        }
                        final long _tmpUpdatedAt;
                        // updated_at is read as a long with no NULL check, unlike the two text
                        // columns above.
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _item = new AndroidPatternEntity(_tmpId, _tmpPatternName, _tmpPattern, _tmpUpdatedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }

            // Kind 4 returns the first column of the first row as a String. An empty result and a
            // NULL value both yield null, so a caller cannot tell them apart.
            case 4: {
                LruCache lruCache = (LruCache) this.source;
                AppDatabase_Impl database = (AppDatabase_Impl) lruCache.db;
                RoomSQLiteQuery _statement = (RoomSQLiteQuery) this.arg;
                final Cursor _cursor = DbUtil.query(database, _statement, false);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }

            // Kind 5 has the same single-row shape as kind 2 and maps id, five nullable text
            // columns and updated_at into an NlsnPackagesEntity, or returns null when there is no
            // row.
            case 5: {
                PlayStoreCountryProvider_Impl provider = (PlayStoreCountryProvider_Impl) this.source;
                AppDatabase_Impl database = (AppDatabase_Impl) provider.db;
                RoomSQLiteQuery _statement = (RoomSQLiteQuery) this.arg;
                final Cursor _cursor = DbUtil.query(database, _statement, false);
                try {
                    // All seven positions are resolved by name up front, as in kind 2, before the
                    // first row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfRadioPackages = CursorUtil.getColumnIndex(_cursor, "radio_packages");
                    int _cursorIndexOfAudioPackages = CursorUtil.getColumnIndex(_cursor, "audio_packages");
                    int _cursorIndexOfDefaultPackages = CursorUtil.getColumnIndex(_cursor, "default_packages");
                    int _cursorIndexOfCallPackages = CursorUtil.getColumnIndex(_cursor, "call_packages");
                    int _cursorIndexOfSmsPackages = CursorUtil.getColumnIndex(_cursor, "sms_packages");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
                    NlsnPackagesEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpRadioPackages;
                        if (_cursor.isNull(_cursorIndexOfRadioPackages)) {
                            _tmpRadioPackages = null;
                        } else {
                            _tmpRadioPackages = _cursor.getString(_cursorIndexOfRadioPackages);
                        }
                        final String _tmpAudioPackages;
                        if (_cursor.isNull(_cursorIndexOfAudioPackages)) {
                            _tmpAudioPackages = null;
                        } else {
                            _tmpAudioPackages = _cursor.getString(_cursorIndexOfAudioPackages);
                        }
                        final String _tmpDefaultPackages;
                        if (_cursor.isNull(_cursorIndexOfDefaultPackages)) {
                            _tmpDefaultPackages = null;
                        } else {
                            _tmpDefaultPackages = _cursor.getString(_cursorIndexOfDefaultPackages);
                        }
                        final String _tmpCallPackages;
                        if (_cursor.isNull(_cursorIndexOfCallPackages)) {
                            _tmpCallPackages = null;
                        } else {
                            _tmpCallPackages = _cursor.getString(_cursorIndexOfCallPackages);
                        }
                        final String _tmpSmsPackages;
                        if (_cursor.isNull(_cursorIndexOfSmsPackages)) {
                            _tmpSmsPackages = null;
                        } else {
                            _tmpSmsPackages = _cursor.getString(_cursorIndexOfSmsPackages);
                        }
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result = new NlsnPackagesEntity(_tmpId, _tmpRadioPackages, _tmpAudioPackages, _tmpDefaultPackages, _tmpCallPackages, _tmpSmsPackages, _tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }

            // Every kind other than 1 to 5, including 0 and 6, lands here and expects source to be
            // a PlatformRepository.
            default: {
                PlatformRepository repository = (PlatformRepository) this.source;
                AppDatabase_Impl database = (AppDatabase_Impl) repository.db;
                RoomSQLiteQuery _statement = (RoomSQLiteQuery) this.arg;
                final Cursor _cursor = DbUtil.query(database, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfHouseholdDevice = CursorUtil.getColumnIndex(_cursor, "household_device");
                    int _cursorIndexOfHouseholdMember = CursorUtil.getColumnIndex(_cursor, "household_member");
                    int _cursorIndexOfSurveyCompletion = CursorUtil.getColumnIndex(_cursor, "survey_completion");
                    int _cursorIndexOfProfileCompletion = CursorUtil.getColumnIndex(_cursor, "profile_completion");
                    int _cursorIndexOfMinimumRedeemPoints = CursorUtil.getColumnIndex(_cursor, "minimum_redeem_points");
                    int _cursorIndexOfNewPlatformConnectionPoints = CursorUtil.getColumnIndex(_cursor, "new_platform_connection_points");
                    int _cursorIndexOfAppPermission = CursorUtil.getColumnIndex(_cursor, "app_permission");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
                    RewardPoints _result;
                    // Only the first row is mapped, and no row returns null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // All ten columns are numeric and read without NULL checks: eight as int,
                        // and created_at and updated_at as long.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpHouseholdDevice;
                        _tmpHouseholdDevice = _cursor.getInt(_cursorIndexOfHouseholdDevice);
                        final int _tmpHouseholdMember;
                        _tmpHouseholdMember = _cursor.getInt(_cursorIndexOfHouseholdMember);
                        final int _tmpSurveyCompletion;
                        _tmpSurveyCompletion = _cursor.getInt(_cursorIndexOfSurveyCompletion);
                        final int _tmpProfileCompletion;
                        _tmpProfileCompletion = _cursor.getInt(_cursorIndexOfProfileCompletion);
                        final int _tmpMinimumRedeemPoints;
                        _tmpMinimumRedeemPoints = _cursor.getInt(_cursorIndexOfMinimumRedeemPoints);
                        final int _tmpNewPlatformConnectionPoints;
                        _tmpNewPlatformConnectionPoints = _cursor.getInt(_cursorIndexOfNewPlatformConnectionPoints);
                        final int _tmpAppPermission;
                        _tmpAppPermission = _cursor.getInt(_cursorIndexOfAppPermission);
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        _result = new RewardPoints(_tmpId,_tmpHouseholdDevice,_tmpHouseholdMember,_tmpSurveyCompletion,_tmpProfileCompletion,_tmpMinimumRedeemPoints,_tmpNewPlatformConnectionPoints,_tmpAppPermission,_tmpCreatedAt,_tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; this branch leaves the query in arg
                    // unreleased.
                    _cursor.close();
                }
            }
        }
    }
}
