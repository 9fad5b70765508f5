/*
 * Reads and writes the platform table through Room and assembles each platform with its related
 * rows from dataPlatforms, cookie and rule, the last of which nests rows from ruleKeys. Relation
 * loading follows one pattern: a parent query collects its ids into a LongKeyMap with an empty
 * list per id, a fill method runs one IN query over those ids and appends each child row to the
 * list under its foreign key, and the parent rows are then reread to build the result.
 * getAllByStatus and fillRules depend on rewinding their cursor between the collecting pass and
 * the building pass. Writes and the eager relation load run inside transactions on the shared __db
 * instance, and every public method except observeEnabledByStatus calls
 * assertNotSuspendingTransaction first.
 */
package app.platform.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.z_2;

import com.ralrizo.platform.core.database.AppDatabase_Impl;
import com.ralrizo.platform.core.database.models.platform.Cookie;
import com.ralrizo.platform.core.database.models.platform.DataPlatform;
import com.ralrizo.platform.core.database.models.platform.Platform;
import com.ralrizo.platform.core.database.models.platform.PlatformConnection;
import com.ralrizo.platform.core.database.models.platform.Rule;
import com.ralrizo.platform.core.database.models.platform.RuleKeys;
import com.ralrizo.platform.core.database.models.platform.Rules;

import adapters.InsertDao;
import adapters.OrderDeleteAdapter;
import adapters.OrderQueryAdapter;
import adapters.PlaceholderBuilder;
import collection.LongKeyMap;
import cursors.CursorUtil;
import androidx.room.util.RelationUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import db.DbUtil;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlatformDao_Impl implements PlatformDao {
  // The one database handle that every method here queries, compiles statements against and opens
  // transactions on.
  public final AppDatabase_Impl __db;

  // The name PlatformConnectionLoader and the connection loaders read the database under.
  public final AppDatabase_Impl database;

  // Built with index 14; insertAll hands it the whole platform list and returns its result
  // unchanged.
  public final InsertDao __insertAdapterOfPlatform;

  // Built with index 16; updatePlatform returns whatever count its handle call reports.
  public final OrderQueryAdapter __updateAdapterOfPlatform;

  // Both database fields receive the same instance, so code reading either one works against the
  // same database.
  public PlatformDao_Impl(@NonNull final AppDatabase_Impl __db) {
    this.__db = __db;
    this.database = __db;
    this.__insertAdapterOfPlatform = new InsertDao(__db, 14);
    new OrderQueryAdapter(__db, 15);
    this.__updateAdapterOfPlatform = new OrderQueryAdapter(__db, 16);
    new OrderDeleteAdapter(__db, 28);
  }

  // Appends cookie rows to the list stored under each cookie's platformId. Keys must be platform
  // ids mapped to existing lists; the caller owns the map and reads the filled lists afterwards.
  // Nothing is returned, and keys with no cookie rows keep their empty lists.
  public void fillCookies(@NonNull final LongKeyMap<ArrayList<Cookie>> _map) {
    // No keys means there is no IN list to build, so no query is run at all.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bound arguments: fetch in chunks.
    if (_map.size() > 999) {
      // Maps above 999 keys go to Room's recursive helper with a CookieActionLambda over this DAO;
      // a map of exactly 999 keys still takes the single-query path below.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new CookieActionLambda(this, 1));
      return;
    }
    // The column order in this SELECT is what the fixed indexes 0 to 15 below rely on; adding,
    // removing or reordering a column means renumbering them.
    final StringBuilder _stringBuilder = androidx.work.t_2.t("SELECT `id`,`name`,`value`,`domain`,`path`,`expiresDate`,`isSecure`,`isHttpOnly`,`version`,`sessionOnly`,`comment`,`commentURL`,`portList`,`sameSitePolicy`,`platformId`,`status` FROM `cookie` WHERE `platformId` IN (");
    final int _inputSize = _map.size();
    PlaceholderBuilder.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others in the statement: three platform ids give a count of 3.
    final int _argCount = 0 + _inputSize;
    final z_2 _stmt = z_2.i(_argCount, _sql);
    // Argument positions start at 1 and advance once per key, in the map's key order, matching the
    // placeholders left to right.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.r(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is opened before the try, so the finally block closes it on every exit, including
    // the early return below.
    final Cursor _cursor = DbUtil.query(__db, _stmt, false);
    try {
      // The grouping key is looked up by name even though the SELECT fixes it at position 14.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "platformId");
      // If the column cannot be found, the method returns with every list left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfDomain = 3;
      final int _cursorIndexOfPath = 4;
      final int _cursorIndexOfExpiresDate = 5;
      final int _cursorIndexOfIsSecure = 6;
      final int _cursorIndexOfIsHttpOnly = 7;
      final int _cursorIndexOfVersion = 8;
      final int _cursorIndexOfSessionOnly = 9;
      final int _cursorIndexOfComment = 10;
      final int _cursorIndexOfCommentURL = 11;
      final int _cursorIndexOfPortList = 12;
      final int _cursorIndexOfSameSitePolicy = 13;
      final int _cursorIndexOfPlatformId = 14;
      final int _cursorIndexOfStatus = 15;
      // Each row is routed by its platformId; a row whose key is absent from the map is skipped
      // rather than given a new list.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Cookie> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpDomain;
          if (_cursor.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
          }
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          final String _tmpExpiresDate;
          if (_cursor.isNull(_cursorIndexOfExpiresDate)) {
            _tmpExpiresDate = null;
          } else {
            _tmpExpiresDate = _cursor.getString(_cursorIndexOfExpiresDate);
          }
          // Nullable integer flags become a nullable Boolean: NULL stays null, 0 is false and any
          // other value, such as 2, is true.
          final Boolean _tmpIsSecure;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsSecure)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsSecure);
          }
          if (_tmp == null) {
            _tmpIsSecure = null;
          } else {
            _tmpIsSecure = _tmp != 0;
          }
          final Boolean _tmpIsHttpOnly;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsHttpOnly)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHttpOnly);
          }
          if (_tmp_1 == null) {
            _tmpIsHttpOnly = null;
          } else {
            _tmpIsHttpOnly = _tmp_1 != 0;
          }
          final String _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          }
          final String _tmpSessionOnly;
          if (_cursor.isNull(_cursorIndexOfSessionOnly)) {
            _tmpSessionOnly = null;
          } else {
            _tmpSessionOnly = _cursor.getString(_cursorIndexOfSessionOnly);
          }
          final String _tmpComment;
          if (_cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
          }
          final String _tmpCommentURL;
          if (_cursor.isNull(_cursorIndexOfCommentURL)) {
            _tmpCommentURL = null;
          } else {
            _tmpCommentURL = _cursor.getString(_cursorIndexOfCommentURL);
          }
          final String _tmpPortList;
          if (_cursor.isNull(_cursorIndexOfPortList)) {
            _tmpPortList = null;
          } else {
            _tmpPortList = _cursor.getString(_cursorIndexOfPortList);
          }
          final String _tmpSameSitePolicy;
          if (_cursor.isNull(_cursorIndexOfSameSitePolicy)) {
            _tmpSameSitePolicy = null;
          } else {
            _tmpSameSitePolicy = _cursor.getString(_cursorIndexOfSameSitePolicy);
          }
          // platformId is read as a plain int with no null check, unlike the string columns around
          // it.
          final int _tmpPlatformId;
          _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          // Rows are appended in cursor order, so each list follows the order the query returns
          // them in.
          _tmpRelation.add(new Cookie(_tmpId,_tmpName,_tmpValue,_tmpDomain,_tmpPath,_tmpExpiresDate,_tmpIsSecure,_tmpIsHttpOnly,_tmpVersion,_tmpSessionOnly,_tmpComment,_tmpCommentURL,_tmpPortList,_tmpSameSitePolicy,_tmpPlatformId,_tmpStatus));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same scheme as fillCookies, for dataPlatforms rows keyed by platformId: the list under each
  // platform id gains one DataPlatform per matching row, and keys without rows keep empty lists.
  public void fillDataPlatforms(
      @NonNull final LongKeyMap<ArrayList<DataPlatform>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bound arguments: fetch in chunks.
    if (_map.size() > 999) {
      // Oversized maps are delegated the same way as in fillCookies, with a different lambda
      // index.
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new CookieActionLambda(this, 0));
      return;
    }
    // The fixed indexes 0 to 16 below follow this column order exactly.
    final StringBuilder _stringBuilder = androidx.work.t_2.t("SELECT `id`,`name`,`platformId`,`loadUrl`,`queryParams`,`postData`,`createdAt`,`updatedAt`,`lastSyncDate`,`metaData`,`isEnabled`,`action`,`requestType`,`fileNamePrefix`,`shouldUpload`,`isChild`,`childIds` FROM `dataPlatforms` WHERE `platformId` IN (");
    final int _inputSize = _map.size();
    PlaceholderBuilder.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final z_2 _stmt = z_2.i(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.r(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(__db, _stmt, false);
    try {
      // A missing platformId column ends the method before any row is read, leaving the lists
      // untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "platformId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPlatformId = 2;
      final int _cursorIndexOfLoadUrl = 3;
      final int _cursorIndexOfQueryParams = 4;
      final int _cursorIndexOfPostData = 5;
      final int _cursorIndexOfCreatedAt = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      final int _cursorIndexOfLastSyncDate = 8;
      final int _cursorIndexOfMetaData = 9;
      final int _cursorIndexOfIsEnabled = 10;
      final int _cursorIndexOfAction = 11;
      final int _cursorIndexOfRequestType = 12;
      final int _cursorIndexOfFileNamePrefix = 13;
      final int _cursorIndexOfShouldUpload = 14;
      final int _cursorIndexOfIsChild = 15;
      final int _cursorIndexOfChildIds = 16;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DataPlatform> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpPlatformId;
          _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
          final String _tmpLoadUrl;
          if (_cursor.isNull(_cursorIndexOfLoadUrl)) {
            _tmpLoadUrl = null;
          } else {
            _tmpLoadUrl = _cursor.getString(_cursorIndexOfLoadUrl);
          }
          final String _tmpQueryParams;
          if (_cursor.isNull(_cursorIndexOfQueryParams)) {
            _tmpQueryParams = null;
          } else {
            _tmpQueryParams = _cursor.getString(_cursorIndexOfQueryParams);
          }
          final String _tmpPostData;
          if (_cursor.isNull(_cursorIndexOfPostData)) {
            _tmpPostData = null;
          } else {
            _tmpPostData = _cursor.getString(_cursorIndexOfPostData);
          }
          // The three timestamp columns are kept as nullable Long, so NULL survives as null rather
          // than becoming 0.
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Long _tmpLastSyncDate;
          if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
            _tmpLastSyncDate = null;
          } else {
            _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
          }
          final String _tmpMetaData;
          if (_cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
          }
          // isEnabled, shouldUpload and isChild are read as non-nullable ints compared with 0, so
          // 0 gives false and any other value gives true.
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          _tmpIsEnabled = _tmp != 0;
          final String _tmpAction;
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
          }
          final String _tmpRequestType;
          if (_cursor.isNull(_cursorIndexOfRequestType)) {
            _tmpRequestType = null;
          } else {
            _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
          }
          final String _tmpFileNamePrefix;
          if (_cursor.isNull(_cursorIndexOfFileNamePrefix)) {
            _tmpFileNamePrefix = null;
          } else {
            _tmpFileNamePrefix = _cursor.getString(_cursorIndexOfFileNamePrefix);
          }
          final boolean _tmpShouldUpload;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfShouldUpload);
          _tmpShouldUpload = _tmp_1 != 0;
          final boolean _tmpIsChild;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsChild);
          _tmpIsChild = _tmp_2 != 0;
          final String _tmpChildIds;
          if (_cursor.isNull(_cursorIndexOfChildIds)) {
            _tmpChildIds = null;
          } else {
            _tmpChildIds = _cursor.getString(_cursorIndexOfChildIds);
          }
          // Each row lands in the list for its own platformId, so one platform can gain several
          // entries.
          _tmpRelation.add(new DataPlatform(_tmpId,_tmpName,_tmpPlatformId,_tmpLoadUrl,_tmpQueryParams,_tmpPostData,_tmpCreatedAt,_tmpUpdatedAt,_tmpLastSyncDate,_tmpMetaData,_tmpIsEnabled,_tmpAction,_tmpRequestType,_tmpFileNamePrefix,_tmpShouldUpload,_tmpIsChild,_tmpChildIds));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds Rules entries, each a Rule paired with its ruleKeys rows, and appends them under the
  // rule's platformId. It reads the rule rows once to learn which rule ids appeared, loads their
  // keys through fillRuleKeys, then rewinds and reads the same rows again to assemble the results.
  public void fillRules(@NonNull final LongKeyMap<ArrayList<Rules>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bound arguments: fetch in chunks.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new CookieActionLambda(this, 2));
      return;
    }
    final StringBuilder _stringBuilder = androidx.work.t_2.t("SELECT `id`,`createdAt`,`platformId`,`isSessionTerminationRule` FROM `rule` WHERE `platformId` IN (");
    final int _inputSize = _map.size();
    PlaceholderBuilder.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final z_2 _stmt = z_2.i(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.r(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(__db, _stmt, true);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "platformId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Gathers rule ids, read from column 0 which the SELECT fixes as id, each mapped to a fresh
      // empty list for fillRuleKeys to fill.
      final LongKeyMap<ArrayList<RuleKeys>> _collectionRuleKeys = new LongKeyMap<ArrayList<RuleKeys>>(null);
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(0);
        // The containsKey check makes a repeated id reuse its first list instead of replacing it.
        if (!_collectionRuleKeys.containsKey(_tmpKey)) {
          _collectionRuleKeys.put(_tmpKey, new ArrayList<RuleKeys>());
        }
      }
      // Rewinds to before the first row so the second loop starts again from row one; without it
      // moveToNext would return false at once and no Rules would be built.
      _cursor.moveToPosition(-1);
      // Has to run before the second pass, because that pass reads the filled lists; a rule with
      // no key rows gets its empty list.
      fillRuleKeys(_collectionRuleKeys);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCreatedAt = 1;
      final int _cursorIndexOfPlatformId = 2;
      final int _cursorIndexOfIsSessionTerminationRule = 3;
      while (_cursor.moveToNext()) {
        // Grouping into the caller's map uses the looked-up platformId index, while the nested key
        // lookup below uses the rule id at column 0.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Rules> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final Rule _tmpFirst;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final int _tmpPlatformId;
          _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
          final boolean _tmpIsSessionTerminationRule;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSessionTerminationRule);
          _tmpIsSessionTerminationRule = _tmp != 0;
          _tmpFirst = new Rule(_tmpId,_tmpCreatedAt,_tmpPlatformId,_tmpIsSessionTerminationRule);
          // Worked example: rule 5 of platform 2 with key rows 10 and 11 gives a Rules holding
          // Rule 5 and those two RuleKeys, added to the list under key 2.
          final ArrayList<RuleKeys> _tmpRelationCollection = _collectionRuleKeys.get(_cursor.getLong(0));
          _tmpRelation.add(new Rules(_tmpFirst,_tmpRelationCollection));
        }
      }
    } finally {
      // Closing here also covers the early return when platformId is missing, which skips the key
      // lookup entirely.
      _cursor.close();
    }
  }

  // Fills lists keyed by rule id with RuleKeys rows from the ruleKeys table; fillRules calls it
  // with the ids of the rules it has just read.
  public void fillRuleKeys(@NonNull final LongKeyMap<ArrayList<RuleKeys>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bound arguments: fetch in chunks.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new CookieActionLambda(this, 3));
      return;
    }
    // Indexes 0 to 3 below match this column order.
    final StringBuilder _stringBuilder = androidx.work.t_2.t("SELECT `id`,`key`,`includes`,`ruleId` FROM `ruleKeys` WHERE `ruleId` IN (");
    final int _inputSize = _map.size();
    PlaceholderBuilder.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final z_2 _stmt = z_2.i(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.r(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DbUtil.query(__db, _stmt, false);
    try {
      // Rows are grouped by their ruleId, not by the key row's own id.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ruleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfIncludes = 2;
      final int _cursorIndexOfRuleId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<RuleKeys> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
          }
          // includes is read as a non-nullable int and is true for any non-zero value.
          final boolean _tmpIncludes;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIncludes);
          _tmpIncludes = _tmp != 0;
          final int _tmpRuleId;
          _tmpRuleId = _cursor.getInt(_cursorIndexOfRuleId);
          _tmpRelation.add(new RuleKeys(_tmpId,_tmpKey_1,_tmpIncludes,_tmpRuleId));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Inserts every platform in one transaction; a row with an existing id is replaced.
  @Override
  @NonNull
  public List<Long> insertAll(@NonNull final List<Platform> platforms) {
    // Checked before the transaction opens, as Room requires for blocking DAO calls.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertAdapterOfPlatform.insertAndReturnIdsList(platforms);
      // Only reached if the insert returned normally; if it throws, endTransaction runs without
      // this mark and the whole batch is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter inside its own transaction and returns the row count it reports.
  @Override
  public int updatePlatform(@NonNull final Platform platform) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and is added to once, so the result equals the single count the adapter
      // returns.
      _total +=__updateAdapterOfPlatform.handle(platform);
      // As in insertAll, an exception skips this line, so endTransaction rolls the update back.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes platform rows whose id appears in the list and returns how many rows were removed.
  @Override
  public int deleteByIds(@NonNull final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM platform WHERE id IN (");
    // The IN list gets one placeholder per element, duplicates included; ids [4, 4, 9] give three
    // arguments and delete at most two rows.
    final int _inputSize = ids.size();
    PlaceholderBuilder.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction opens; only its execution runs
    // inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as SQL NULL, which never compares equal inside IN, so it matches
      // no row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The count of rows the DELETE affected, which can be less than the list size when ids are
      // missing or repeated.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every id in the platform table, in whatever order SQLite yields them, since the query
  // has no ORDER BY.
  @Override
  @NonNull
  public List<Integer> getAllIds() {
    final String _sql = "SELECT id FROM platform";
    final z_2 _statement = z_2.i(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false);
    try {
      // The list is sized from the cursor's row count up front.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id is kept as a null element rather than dropped, so the list length always
        // equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, inside finally, so both happen even
      // when reading throws.
      _statement.release();
    }
  }

  // Maps every platform row to a Platform, without loading any relations.
  @Override
  @NonNull
  public List<Platform> getAll() {
    final String _sql = "SELECT * from platform";
    final z_2 _statement = z_2.i(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false);
    try {
      // Columns are found by name because SELECT * leaves their positions to the table definition;
      // the same sixteen lookups repeat in getById and getAllByStatus.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
      final int _cursorIndexOfConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionStatus");
      final int _cursorIndexOfLinkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedDate");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRewardPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoint");
      final int _cursorIndexOfJoiningRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningRewardPoints");
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyUrl");
      final int _cursorIndexOfUploadDirectoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDirectoryName");
      final int _cursorIndexOfLastSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTimestamp");
      final int _cursorIndexOfEarnedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedPoints");
      final List<Platform> _result = new ArrayList<Platform>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Platform _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLoginUrl;
        if (_cursor.isNull(_cursorIndexOfLoginUrl)) {
          _tmpLoginUrl = null;
        } else {
          _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
        }
        final String _tmpConnectionStatus;
        if (_cursor.isNull(_cursorIndexOfConnectionStatus)) {
          _tmpConnectionStatus = null;
        } else {
          _tmpConnectionStatus = _cursor.getString(_cursorIndexOfConnectionStatus);
        }
        final Long _tmpLinkedDate;
        if (_cursor.isNull(_cursorIndexOfLinkedDate)) {
          _tmpLinkedDate = null;
        } else {
          _tmpLinkedDate = _cursor.getLong(_cursorIndexOfLinkedDate);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Integer _tmpRewardPoint;
        if (_cursor.isNull(_cursorIndexOfRewardPoint)) {
          _tmpRewardPoint = null;
        } else {
          _tmpRewardPoint = _cursor.getInt(_cursorIndexOfRewardPoint);
        }
        final Integer _tmpJoiningRewardPoints;
        if (_cursor.isNull(_cursorIndexOfJoiningRewardPoints)) {
          _tmpJoiningRewardPoints = null;
        } else {
          _tmpJoiningRewardPoints = _cursor.getInt(_cursorIndexOfJoiningRewardPoints);
        }
        final String _tmpPlatformType;
        if (_cursor.isNull(_cursorIndexOfPlatformType)) {
          _tmpPlatformType = null;
        } else {
          _tmpPlatformType = _cursor.getString(_cursorIndexOfPlatformType);
        }
        // Besides id, isEnabled is the only column read without a null check; any non-zero value
        // maps to true.
        final boolean _tmpIsEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpIsEnabled = _tmp != 0;
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpPrivacyUrl;
        if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
          _tmpPrivacyUrl = null;
        } else {
          _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
        }
        final String _tmpUploadDirectoryName;
        if (_cursor.isNull(_cursorIndexOfUploadDirectoryName)) {
          _tmpUploadDirectoryName = null;
        } else {
          _tmpUploadDirectoryName = _cursor.getString(_cursorIndexOfUploadDirectoryName);
        }
        final Long _tmpLastSyncTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastSyncTimestamp)) {
          _tmpLastSyncTimestamp = null;
        } else {
          _tmpLastSyncTimestamp = _cursor.getLong(_cursorIndexOfLastSyncTimestamp);
        }
        final Integer _tmpEarnedPoints;
        if (_cursor.isNull(_cursorIndexOfEarnedPoints)) {
          _tmpEarnedPoints = null;
        } else {
          _tmpEarnedPoints = _cursor.getInt(_cursorIndexOfEarnedPoints);
        }
        // Arguments follow the Platform constructor's parameter order, which has to stay in step
        // with these reads.
        _item = new Platform(_tmpId,_tmpName,_tmpLoginUrl,_tmpConnectionStatus,_tmpLinkedDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpRewardPoint,_tmpJoiningRewardPoints,_tmpPlatformType,_tmpIsEnabled,_tmpIconUrl,_tmpPrivacyUrl,_tmpUploadDirectoryName,_tmpLastSyncTimestamp,_tmpEarnedPoints);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the platform with the given id, or null when there is none.
  @Override
  @Nullable
  public Platform getById(final int id) {
    final String _sql = "SELECT * from platform WHERE id = ?";
    final z_2 _statement = z_2.i(1, _sql);
    int _argIndex = 1;
    _statement.r(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
      final int _cursorIndexOfConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionStatus");
      final int _cursorIndexOfLinkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedDate");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRewardPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoint");
      final int _cursorIndexOfJoiningRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningRewardPoints");
      final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyUrl");
      final int _cursorIndexOfUploadDirectoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDirectoryName");
      final int _cursorIndexOfLastSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTimestamp");
      final int _cursorIndexOfEarnedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedPoints");
      final Platform _result;
      // Only the first row is read, so any further rows sharing the id would be ignored; an empty
      // cursor yields null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLoginUrl;
        if (_cursor.isNull(_cursorIndexOfLoginUrl)) {
          _tmpLoginUrl = null;
        } else {
          _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
        }
        final String _tmpConnectionStatus;
        if (_cursor.isNull(_cursorIndexOfConnectionStatus)) {
          _tmpConnectionStatus = null;
        } else {
          _tmpConnectionStatus = _cursor.getString(_cursorIndexOfConnectionStatus);
        }
        final Long _tmpLinkedDate;
        if (_cursor.isNull(_cursorIndexOfLinkedDate)) {
          _tmpLinkedDate = null;
        } else {
          _tmpLinkedDate = _cursor.getLong(_cursorIndexOfLinkedDate);
        }
        final Long _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Integer _tmpRewardPoint;
        if (_cursor.isNull(_cursorIndexOfRewardPoint)) {
          _tmpRewardPoint = null;
        } else {
          _tmpRewardPoint = _cursor.getInt(_cursorIndexOfRewardPoint);
        }
        final Integer _tmpJoiningRewardPoints;
        if (_cursor.isNull(_cursorIndexOfJoiningRewardPoints)) {
          _tmpJoiningRewardPoints = null;
        } else {
          _tmpJoiningRewardPoints = _cursor.getInt(_cursorIndexOfJoiningRewardPoints);
        }
        final String _tmpPlatformType;
        if (_cursor.isNull(_cursorIndexOfPlatformType)) {
          _tmpPlatformType = null;
        } else {
          _tmpPlatformType = _cursor.getString(_cursorIndexOfPlatformType);
        }
        final boolean _tmpIsEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
        _tmpIsEnabled = _tmp != 0;
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpPrivacyUrl;
        if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
          _tmpPrivacyUrl = null;
        } else {
          _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
        }
        final String _tmpUploadDirectoryName;
        if (_cursor.isNull(_cursorIndexOfUploadDirectoryName)) {
          _tmpUploadDirectoryName = null;
        } else {
          _tmpUploadDirectoryName = _cursor.getString(_cursorIndexOfUploadDirectoryName);
        }
        final Long _tmpLastSyncTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastSyncTimestamp)) {
          _tmpLastSyncTimestamp = null;
        } else {
          _tmpLastSyncTimestamp = _cursor.getLong(_cursorIndexOfLastSyncTimestamp);
        }
        final Integer _tmpEarnedPoints;
        if (_cursor.isNull(_cursorIndexOfEarnedPoints)) {
          _tmpEarnedPoints = null;
        } else {
          _tmpEarnedPoints = _cursor.getInt(_cursorIndexOfEarnedPoints);
        }
        _result = new Platform(_tmpId,_tmpName,_tmpLoginUrl,_tmpConnectionStatus,_tmpLinkedDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpRewardPoint,_tmpJoiningRewardPoints,_tmpPlatformType,_tmpIsEnabled,_tmpIconUrl,_tmpPrivacyUrl,_tmpUploadDirectoryName,_tmpLastSyncTimestamp,_tmpEarnedPoints);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same query as getAllByStatus but with a caller-supplied status, and returns a Flow
  // instead of a list.
  @Override
  @NonNull
  public Flow observeEnabledByStatus(
      @NonNull final String status) {
    // connectionStatus must match exactly and isEnabled must equal 1; a row with isEnabled 2 is
    // excluded here even though the readers would map it to true.
    final String _sql = "SELECT * from platform WHERE connectionStatus = ? AND isEnabled = 1";
    final z_2 _statement = z_2.i(1, _sql);
    int _argIndex = 1;
    _statement.h(_argIndex, status);
    // The table array names platform and the four tables its relations read, and the prepared
    // statement is handed to a PlatformConnectionLoader rather than released here.
    return com.sun.jna.n_2.s(__db, true, new String[] {"dataPlatforms","cookie","ruleKeys","rule","platform"},new PlatformConnectionLoader(this, _statement, 1) );
  }

  // Eagerly loads enabled platforms whose status is the fixed string "connected", each with its
  // data platforms, cookies and rules.
  @Override
  @NonNull
  public List<PlatformConnection> getAllByStatus() {
    final String _sql = "SELECT * from platform WHERE connectionStatus = ? AND isEnabled = 1";
    final z_2 _statement = z_2.i(1, _sql);
    int _argIndex = 1;
    _statement.h(_argIndex, "connected");
    __db.assertNotSuspendingTransaction();
    // The platform query and the three relation queries all run inside this one transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DbUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfLoginUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUrl");
        final int _cursorIndexOfConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionStatus");
        final int _cursorIndexOfLinkedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedDate");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfRewardPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardPoint");
        final int _cursorIndexOfJoiningRewardPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningRewardPoints");
        final int _cursorIndexOfPlatformType = CursorUtil.getColumnIndexOrThrow(_cursor, "platformType");
        final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
        final int _cursorIndexOfPrivacyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyUrl");
        final int _cursorIndexOfUploadDirectoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDirectoryName");
        final int _cursorIndexOfLastSyncTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncTimestamp");
        final int _cursorIndexOfEarnedPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "earnedPoints");
        // One map per relation, all keyed by platform id; the relation queries fill them before
        // any PlatformConnection is built.
        final LongKeyMap<ArrayList<DataPlatform>> _collectionDataPlatforms = new LongKeyMap<ArrayList<DataPlatform>>(null);
        final LongKeyMap<ArrayList<Cookie>> _collectionCookies = new LongKeyMap<ArrayList<Cookie>>(null);
        final LongKeyMap<ArrayList<Rules>> _collectionRules = new LongKeyMap<ArrayList<Rules>>(null);
        // First pass: registers each platform id once in every map with an empty list, so the fill
        // methods know which ids to query.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionDataPlatforms.containsKey(_tmpKey)) {
            _collectionDataPlatforms.put(_tmpKey, new ArrayList<DataPlatform>());
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionCookies.containsKey(_tmpKey_1)) {
            _collectionCookies.put(_tmpKey_1, new ArrayList<Cookie>());
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionRules.containsKey(_tmpKey_2)) {
            _collectionRules.put(_tmpKey_2, new ArrayList<Rules>());
          }
        }
        // Rewinds the cursor so the second pass below rereads the same rows to build the results.
        _cursor.moveToPosition(-1);
        // Worked example: platforms 3 and 7 give maps {3: [], 7: []}; fillCookies then runs one
        // query with two arguments and appends each cookie to the list under its platformId, and
        // fillRules in turn calls fillRuleKeys.
        fillDataPlatforms(_collectionDataPlatforms);
        fillCookies(_collectionCookies);
        fillRules(_collectionRules);
        // Sized from the row count, which the rewind does not change.
        final List<PlatformConnection> _result = new ArrayList<PlatformConnection>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlatformConnection _item;
          final Platform _tmpPlatform;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLoginUrl;
          if (_cursor.isNull(_cursorIndexOfLoginUrl)) {
            _tmpLoginUrl = null;
          } else {
            _tmpLoginUrl = _cursor.getString(_cursorIndexOfLoginUrl);
          }
          final String _tmpConnectionStatus;
          if (_cursor.isNull(_cursorIndexOfConnectionStatus)) {
            _tmpConnectionStatus = null;
          } else {
            _tmpConnectionStatus = _cursor.getString(_cursorIndexOfConnectionStatus);
          }
          final Long _tmpLinkedDate;
          if (_cursor.isNull(_cursorIndexOfLinkedDate)) {
            _tmpLinkedDate = null;
          } else {
            _tmpLinkedDate = _cursor.getLong(_cursorIndexOfLinkedDate);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final Integer _tmpRewardPoint;
          if (_cursor.isNull(_cursorIndexOfRewardPoint)) {
            _tmpRewardPoint = null;
          } else {
            _tmpRewardPoint = _cursor.getInt(_cursorIndexOfRewardPoint);
          }
          final Integer _tmpJoiningRewardPoints;
          if (_cursor.isNull(_cursorIndexOfJoiningRewardPoints)) {
            _tmpJoiningRewardPoints = null;
          } else {
            _tmpJoiningRewardPoints = _cursor.getInt(_cursorIndexOfJoiningRewardPoints);
          }
          final String _tmpPlatformType;
          if (_cursor.isNull(_cursorIndexOfPlatformType)) {
            _tmpPlatformType = null;
          } else {
            _tmpPlatformType = _cursor.getString(_cursorIndexOfPlatformType);
          }
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          _tmpIsEnabled = _tmp != 0;
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          final String _tmpPrivacyUrl;
          if (_cursor.isNull(_cursorIndexOfPrivacyUrl)) {
            _tmpPrivacyUrl = null;
          } else {
            _tmpPrivacyUrl = _cursor.getString(_cursorIndexOfPrivacyUrl);
          }
          final String _tmpUploadDirectoryName;
          if (_cursor.isNull(_cursorIndexOfUploadDirectoryName)) {
            _tmpUploadDirectoryName = null;
          } else {
            _tmpUploadDirectoryName = _cursor.getString(_cursorIndexOfUploadDirectoryName);
          }
          final Long _tmpLastSyncTimestamp;
          if (_cursor.isNull(_cursorIndexOfLastSyncTimestamp)) {
            _tmpLastSyncTimestamp = null;
          } else {
            _tmpLastSyncTimestamp = _cursor.getLong(_cursorIndexOfLastSyncTimestamp);
          }
          final Integer _tmpEarnedPoints;
          if (_cursor.isNull(_cursorIndexOfEarnedPoints)) {
            _tmpEarnedPoints = null;
          } else {
            _tmpEarnedPoints = _cursor.getInt(_cursorIndexOfEarnedPoints);
          }
          _tmpPlatform = new Platform(_tmpId,_tmpName,_tmpLoginUrl,_tmpConnectionStatus,_tmpLinkedDate,_tmpCreatedAt,_tmpUpdatedAt,_tmpRewardPoint,_tmpJoiningRewardPoints,_tmpPlatformType,_tmpIsEnabled,_tmpIconUrl,_tmpPrivacyUrl,_tmpUploadDirectoryName,_tmpLastSyncTimestamp,_tmpEarnedPoints);
          // Each id was put in all three maps in the first pass, so a platform without children
          // gets an empty list here.
          final ArrayList<DataPlatform> _tmpDataPlatformsCollection = _collectionDataPlatforms.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Cookie> _tmpCookiesCollection = _collectionCookies.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Rules> _tmpRulesCollection = _collectionRules.get(_cursor.getLong(_cursorIndexOfId));
          // Pairs the platform with the three lists the fill methods appended to.
          _item = new PlatformConnection(_tmpPlatform,_tmpDataPlatformsCollection,_tmpCookiesCollection,_tmpRulesCollection);
          _result.add(_item);
        }
        // Marked successful only after every result is built; an exception anywhere above ends the
        // transaction without this mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the statement before the outer one ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }
}
