/*
 * Builds a ConnectedPlatform from input cast to PlatformConnection. A null or blank name becomes
 * "Unknown" (for example "  " becomes "Unknown"), and a null icon URL becomes an empty string.
 */
package app.mapper

import com.ralrizo.home.domain.model.ConnectedPlatform
import com.ralrizo.platform.core.database.models.platform.PlatformConnection
import app.profile.ProfileMenu

class PlatformConnectionMapper : ProfileMenu<Any, ConnectedPlatform>() {
    override fun map(input: Any): ConnectedPlatform {
        val connection = input as PlatformConnection
        return ConnectedPlatform(
            connection.platform.id,
            connection.platform.name?.trim()?.takeIf { it.isNotEmpty() } ?: "Unknown",
            connection.platform.iconUrl?.trim() ?: "",
        )
    }
}
