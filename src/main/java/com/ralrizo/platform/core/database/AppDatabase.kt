package com.ralrizo.platform.core.database

import androidx.room.RoomDatabase
import app.platform.dao.ActionModeCallbackWrapper_Impl
import app.platform.dao.AmazonOrderStore
import app.platform.dao.CookieDao
import app.platform.dao.DataPlatformDao_Impl
import app.platform.dao.DeviceDao
import app.platform.dao.HeadlessWebViewFetcher_Impl
import app.platform.dao.LruCache
import app.platform.dao.PlatformDao
import app.platform.dao.PlatformRepository
import app.platform.dao.PlayStoreCountryProvider_Impl
import app.platform.dao.ProfileDao
import app.platform.dao.RuleDao_Impl
import app.platform.dao.SupportConfigDao_Impl
import app.platform.dao.ThreadValueStore
import app.platform.dao.UserDashboardDao

/**
 * Room database for the platform tables. Each accessor returns an object bound to this database;
 * AppDatabase_Impl creates each one lazily and then reuses it. DAOs whose plain names the code
 * also gives to unrelated classes are handed out under their _Impl names.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun platformDao(): PlatformDao
    abstract fun dataPlatformDao(): DataPlatformDao_Impl
    abstract fun cookieDao(): CookieDao
    abstract fun ruleDao(): RuleDao_Impl
    abstract fun deviceDao(): DeviceDao

    /**
     * Each of these accessors is implemented alongside the DAO accessors above, with the same lazy
     * cached instance.
     */
    abstract fun amazonOrderStore(): AmazonOrderStore
    abstract fun platformRepository(): PlatformRepository
    abstract fun supportConfigDao(): SupportConfigDao_Impl
    abstract fun actionModeCallbackWrapper(): ActionModeCallbackWrapper_Impl
    abstract fun profileDao(): ProfileDao
    abstract fun userDashboardDao(): UserDashboardDao
    abstract fun headlessWebViewFetcher(): HeadlessWebViewFetcher_Impl
    abstract fun playStoreCountryProvider(): PlayStoreCountryProvider_Impl
    abstract fun threadValueStore(): ThreadValueStore
    abstract fun lruCache(): LruCache
}
