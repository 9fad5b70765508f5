package com.ralrizo.platform.core.database

import androidx.room.RoomDatabase
import app.platform.dao.ActionModeCallbackWrapper
import app.platform.dao.AmazonOrderStore
import app.platform.dao.CookieDao
import app.platform.dao.DataPlatformDao
import app.platform.dao.DeviceDao
import app.platform.dao.HeadlessWebViewFetcher
import app.platform.dao.LruCache
import app.platform.dao.PlatformDao
import app.platform.dao.PlatformRepository
import app.platform.dao.PlayStoreCountryProvider
import app.platform.dao.ProfileDao
import app.platform.dao.RuleDao
import app.platform.dao.SupportConfigDao
import app.platform.dao.ThreadValueStore
import app.platform.dao.UserDashboardDao

/**
 * Room database for the platform tables. Each accessor returns an object bound to this database;
 * AppDatabase_Impl creates each one lazily and then reuses it.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun platformDao(): PlatformDao
    abstract fun dataPlatformDao(): DataPlatformDao
    abstract fun cookieDao(): CookieDao
    abstract fun ruleDao(): RuleDao
    abstract fun deviceDao(): DeviceDao

    /**
     * Each of these accessors is implemented alongside the DAO accessors above, with the same lazy
     * cached instance.
     */
    abstract fun amazonOrderStore(): AmazonOrderStore
    abstract fun platformRepository(): PlatformRepository
    abstract fun supportConfigDao(): SupportConfigDao
    abstract fun actionModeCallbackWrapper(): ActionModeCallbackWrapper
    abstract fun profileDao(): ProfileDao
    abstract fun userDashboardDao(): UserDashboardDao
    abstract fun headlessWebViewFetcher(): HeadlessWebViewFetcher
    abstract fun playStoreCountryProvider(): PlayStoreCountryProvider
    abstract fun threadValueStore(): ThreadValueStore
    abstract fun lruCache(): LruCache
}
