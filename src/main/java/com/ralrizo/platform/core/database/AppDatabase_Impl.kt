package com.ralrizo.platform.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.platform.dao.ActionModeCallbackWrapper_Impl
import app.platform.dao.AmazonOrderStore
import app.platform.dao.AmazonOrderStore_Impl
import app.platform.dao.CookieDao
import app.platform.dao.CookieDao_Impl
import app.platform.dao.DataPlatformDao_Impl
import app.platform.dao.DeviceDao
import app.platform.dao.DeviceDao_Impl
import app.platform.dao.HeadlessWebViewFetcher_Impl
import app.platform.dao.LruCache
import app.platform.dao.LruCache_Impl
import app.platform.dao.PlatformDao
import app.platform.dao.PlatformDao_Impl
import app.platform.dao.PlatformRepository
import app.platform.dao.PlatformRepository_Impl
import app.platform.dao.PlayStoreCountryProvider_Impl
import app.platform.dao.ProfileDao
import app.platform.dao.ProfileDao_Impl
import app.platform.dao.RuleDao_Impl
import app.platform.dao.SupportConfigDao_Impl
import app.platform.dao.ThreadValueStore
import app.platform.dao.ThreadValueStore_Impl
import app.platform.dao.UserDashboardDao
import app.platform.dao.UserDashboardDao_Impl
import app.ui.permissions.SchemaDelegate
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

/**
 * Implements the accessors and database setup. The table list in createInvalidationTracker and the
 * deletes in clearAllTables name the same sixteen tables and must be kept in step.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each cache field is volatile so the unlocked first read in its accessor sees either null or
     * a fully constructed instance.
     */
    @Volatile
    private var _platformDao: PlatformDao_Impl? = null

    @Volatile
    private var _dataPlatformDao: DataPlatformDao_Impl? = null

    @Volatile
    private var _cookieDao: CookieDao_Impl? = null

    @Volatile
    private var _ruleDao: RuleDao_Impl? = null

    @Volatile
    private var _deviceDao: DeviceDao? = null

    @Volatile
    private var _amazonOrderStore: AmazonOrderStore? = null

    @Volatile
    private var _platformRepository: PlatformRepository? = null

    @Volatile
    private var _supportConfigDao: SupportConfigDao_Impl? = null

    @Volatile
    private var _actionModeCallbackWrapper: ActionModeCallbackWrapper_Impl? = null

    @Volatile
    private var _profileDao: ProfileDao? = null

    @Volatile
    private var _userDashboardDao: UserDashboardDao? = null

    @Volatile
    private var _headlessWebViewFetcher: HeadlessWebViewFetcher_Impl? = null

    @Volatile
    private var _playStoreCountryProvider: PlayStoreCountryProvider_Impl? = null

    @Volatile
    private var _threadValueStore: ThreadValueStore? = null

    @Volatile
    private var _lruCache: LruCache? = null

    /**
     * SchemaDelegate's hook into the protected database state: event 0 is a create, 1 an open
     * and 2 a drop of all tables. An open also starts the invalidation tracker.
     */
    fun onSchemaEvent(db: SupportSQLiteDatabase, event: Int) {
        if (event == 1) {
            mDatabase = db
            internalInitInvalidationTracker(db)
        }
        mCallbacks?.forEach {
            when (event) {
                0 -> it.onCreate(db)
                1 -> it.onOpen(db)
                else -> it.onDestructiveMigration(db)
            }
        }
    }

    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper checks the identity hash stored in the database file against these
        // strings when it opens. A schema change has to come with new values, or the open fails.
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(config, SchemaDelegate(this),
                "46591232cc7dba40980f3faf0328ab04", "86e93c714927724d7f9d1ca493282ab1")
        // The file name comes from the configuration. With a null name, SupportSQLiteOpenHelper
        // opens an in-memory database.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty, so the tracker knows no FTS shadow tables and no views. Only the
        // tables listed below trigger observer invalidation.
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)

        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)

        // A table left out of this list never notifies observers when it changes.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "platform", "dataPlatforms",
                "cookie", "rule", "ruleKeys", "devices", "amazon_orders", "reward_points",
                "support_config", "user_dashboard", "user_profile", "android_config",
                "nlsn_packages", "android_patterns", "postParsingRule", "common_config")
    }

    /**
     * Empties every table in one transaction, then shrinks the file.
     */
    public override fun clearAllTables() {
        // Throws if called on the main thread, unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Foreign key checks are postponed to commit, so the deletes below can run in any
            // order even when tables reference each other.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            // All sixteen deletes commit together or roll back together.
            _db.execSQL("DELETE FROM `platform`")
            _db.execSQL("DELETE FROM `dataPlatforms`")
            _db.execSQL("DELETE FROM `cookie`")
            _db.execSQL("DELETE FROM `rule`")
            _db.execSQL("DELETE FROM `ruleKeys`")
            _db.execSQL("DELETE FROM `devices`")
            _db.execSQL("DELETE FROM `amazon_orders`")
            _db.execSQL("DELETE FROM `reward_points`")
            _db.execSQL("DELETE FROM `support_config`")
            _db.execSQL("DELETE FROM `user_dashboard`")
            _db.execSQL("DELETE FROM `user_profile`")
            _db.execSQL("DELETE FROM `android_config`")
            _db.execSQL("DELETE FROM `nlsn_packages`")
            _db.execSQL("DELETE FROM `android_patterns`")
            _db.execSQL("DELETE FROM `postParsingRule`")
            _db.execSQL("DELETE FROM `common_config`")
            super.setTransactionSuccessful()
        } finally {
            // Runs whether or not a delete threw. It commits only if setTransactionSuccessful was
            // reached, and the checkpoint and VACUUM still run after a rollback.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside a transaction. When a caller already holds an outer transaction,
            // endTransaction only closed the nested one, so the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Every DAO maps to an empty list, so Room checks for no required type converters.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(PlatformDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(DataPlatformDao_Impl::class.java, Collections.emptyList())
        _typeConvertersMap.put(CookieDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(RuleDao_Impl::class.java, Collections.emptyList())
        _typeConvertersMap.put(DeviceDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AmazonOrderStore::class.java, Collections.emptyList())
        _typeConvertersMap.put(PlatformRepository::class.java, Collections.emptyList())
        _typeConvertersMap.put(SupportConfigDao_Impl::class.java, Collections.emptyList())
        _typeConvertersMap.put(ActionModeCallbackWrapper_Impl::class.java, Collections.emptyList())
        _typeConvertersMap.put(ProfileDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(UserDashboardDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(HeadlessWebViewFetcher_Impl::class.java, Collections.emptyList())
        _typeConvertersMap.put(PlayStoreCountryProvider_Impl::class.java, Collections.emptyList())
        _typeConvertersMap.put(ThreadValueStore::class.java, Collections.emptyList())
        _typeConvertersMap.put(LruCache::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations are declared, so both the spec set and the migration list stay empty.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    public override fun platformDao(): PlatformDao {
        // Unlocked fast path. Once the instance exists, later calls never take the lock.
        if (_platformDao != null) {
            return _platformDao!!
        } else {
            // Locks on the database object, the same monitor every accessor below uses.
            synchronized(this) {
                // The second check inside the lock keeps two threads that both saw null from
                // creating two instances.
                if(_platformDao == null) {
                    _platformDao = PlatformDao_Impl(this)
                }
                return _platformDao!!
            }
        }
    }

    /**
     * Same double-checked lazy creation as platformDao. Each accessor below repeats it with its
     * own cache field.
     */
    public override fun dataPlatformDao(): DataPlatformDao_Impl {
        if (_dataPlatformDao != null) {
            return _dataPlatformDao!!
        } else {
            synchronized(this) {
                if(_dataPlatformDao == null) {
                    _dataPlatformDao = DataPlatformDao_Impl(this)
                }
                return _dataPlatformDao!!
            }
        }
    }

    public override fun cookieDao(): CookieDao {
        if (_cookieDao != null) {
            return _cookieDao!!
        } else {
            synchronized(this) {
                if(_cookieDao == null) {
                    _cookieDao = CookieDao_Impl(this)
                }
                return _cookieDao!!
            }
        }
    }

    public override fun ruleDao(): RuleDao_Impl {
        if (_ruleDao != null) {
            return _ruleDao!!
        } else {
            synchronized(this) {
                if(_ruleDao == null) {
                    _ruleDao = RuleDao_Impl(this)
                }
                return _ruleDao!!
            }
        }
    }

    public override fun deviceDao(): DeviceDao {
        if (_deviceDao != null) {
            return _deviceDao!!
        } else {
            synchronized(this) {
                if(_deviceDao == null) {
                    _deviceDao = DeviceDao_Impl(this)
                }
                return _deviceDao!!
            }
        }
    }

    public override fun amazonOrderStore(): AmazonOrderStore {
        if (_amazonOrderStore != null) {
            return _amazonOrderStore!!
        } else {
            synchronized(this) {
                if(_amazonOrderStore == null) {
                    _amazonOrderStore = AmazonOrderStore_Impl(this)
                }
                return _amazonOrderStore!!
            }
        }
    }

    public override fun platformRepository(): PlatformRepository {
        if (_platformRepository != null) {
            return _platformRepository!!
        } else {
            synchronized(this) {
                if(_platformRepository == null) {
                    _platformRepository = PlatformRepository_Impl(this)
                }
                return _platformRepository!!
            }
        }
    }

    public override fun supportConfigDao(): SupportConfigDao_Impl {
        if (_supportConfigDao != null) {
            return _supportConfigDao!!
        } else {
            synchronized(this) {
                if(_supportConfigDao == null) {
                    _supportConfigDao = SupportConfigDao_Impl(this)
                }
                return _supportConfigDao!!
            }
        }
    }

    public override fun actionModeCallbackWrapper(): ActionModeCallbackWrapper_Impl {
        if (_actionModeCallbackWrapper != null) {
            return _actionModeCallbackWrapper!!
        } else {
            synchronized(this) {
                if(_actionModeCallbackWrapper == null) {
                    _actionModeCallbackWrapper = ActionModeCallbackWrapper_Impl(this)
                }
                return _actionModeCallbackWrapper!!
            }
        }
    }

    public override fun profileDao(): ProfileDao {
        if (_profileDao != null) {
            return _profileDao!!
        } else {
            synchronized(this) {
                if(_profileDao == null) {
                    _profileDao = ProfileDao_Impl(this)
                }
                return _profileDao!!
            }
        }
    }

    public override fun userDashboardDao(): UserDashboardDao {
        if (_userDashboardDao != null) {
            return _userDashboardDao!!
        } else {
            synchronized(this) {
                if(_userDashboardDao == null) {
                    _userDashboardDao = UserDashboardDao_Impl(this)
                }
                return _userDashboardDao!!
            }
        }
    }

    public override fun headlessWebViewFetcher(): HeadlessWebViewFetcher_Impl {
        if (_headlessWebViewFetcher != null) {
            return _headlessWebViewFetcher!!
        } else {
            synchronized(this) {
                if(_headlessWebViewFetcher == null) {
                    _headlessWebViewFetcher = HeadlessWebViewFetcher_Impl(this)
                }
                return _headlessWebViewFetcher!!
            }
        }
    }

    public override fun playStoreCountryProvider(): PlayStoreCountryProvider_Impl {
        if (_playStoreCountryProvider != null) {
            return _playStoreCountryProvider!!
        } else {
            synchronized(this) {
                if(_playStoreCountryProvider == null) {
                    _playStoreCountryProvider = PlayStoreCountryProvider_Impl(this)
                }
                return _playStoreCountryProvider!!
            }
        }
    }

    public override fun threadValueStore(): ThreadValueStore {
        if (_threadValueStore != null) {
            return _threadValueStore!!
        } else {
            synchronized(this) {
                if(_threadValueStore == null) {
                    _threadValueStore = ThreadValueStore_Impl(this)
                }
                return _threadValueStore!!
            }
        }
    }

    public override fun lruCache(): LruCache {
        if (_lruCache != null) {
            return _lruCache!!
        } else {
            synchronized(this) {
                if(_lruCache == null) {
                    _lruCache = LruCache_Impl(this)
                }
                return _lruCache!!
            }
        }
    }
}
