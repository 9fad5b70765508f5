package app.platform.dao

import com.ralrizo.platform.core.database.models.platform.Cookie

/**
 * Room DAO for the cookie table; CookieDao_Impl implements it.
 */
interface CookieDao {
    fun insertCookies(cookies: List<Cookie>): List<Long>

    fun deleteByPlatformId(platformId: Int): Int
}
