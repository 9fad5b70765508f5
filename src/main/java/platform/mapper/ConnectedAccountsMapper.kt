/*
 * Copies a stored ConnectedAccounts record into the domain ConnectedPlatformAccounts model,
 * passing the account list and total through unchanged.
 */
package platform.mapper

import app.profile.ProfileMenu
import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import com.ralrizo.platform.core.database.models.platform.ConnectedAccounts

class ConnectedAccountsMapper : ProfileMenu<ConnectedAccounts, ConnectedPlatformAccounts>() {

    override fun map(input: ConnectedAccounts): ConnectedPlatformAccounts {
        return ConnectedPlatformAccounts(
            connectedAccounts = input.connectedAccounts,
            totalAccounts = input.totalAccounts
        )
    }
}
