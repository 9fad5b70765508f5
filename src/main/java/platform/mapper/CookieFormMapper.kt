/*
 * Turns a CookieUiState back into a stored Cookie, keeping id, name, domain, value and platformId
 * and dropping the display-only security and expiry text.
 */
package platform.mapper

import app.profile.ProfileMenu
import com.ralrizo.connection.platforms.ui.model.CookieUiState
import com.ralrizo.platform.core.database.models.platform.Cookie

class CookieFormMapper : ProfileMenu<CookieUiState, Cookie>() {

    override fun map(input: CookieUiState): Cookie {
        return Cookie(
            id = input.id,
            name = input.name,
            domain = input.domain,
            value = input.value,
            platformId = input.platformId
        )
    }

}
