/*
 * Builds the display state for one platform connection from its platform record and its optional
 * rules, data platforms and cookies. Text fields are trimmed and given placeholders. Each child
 * list goes through mapAll on its own mapper, and a missing list becomes empty.
 */
package platform.mapper

import app.profile.ProfileMenu
import com.ralrizo.connection.platforms.ui.model.CookieUiState
import com.ralrizo.connection.platforms.ui.model.DataPlatformUiState
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.platform.core.database.models.platform.PlatformConnection
import dateformat.DateFormats
import java.util.Date
import java.util.Locale

@Suppress("UNCHECKED_CAST")
class PlatformUiStateMapper : ProfileMenu<PlatformConnection, PlatformUiState>() {

    /**
     * Kind 2 selects the rule-key branch of UiStateMapper, kind 0 cookies and kind 1 data
     * platforms, so these numbers must match the when branches in UiStateMapper.map.
     */
    private val ruleMapper = RuleMapper(
        keyMapper = UiStateMapper(2)
    )
    private val cookieMapper = UiStateMapper(0)
    private val dataPlatformMapper = UiStateMapper(1)

    override fun map(input: PlatformConnection): PlatformUiState =
        input.toPlatformUiState()

    private fun PlatformConnection.toPlatformUiState(): PlatformUiState {
        // Status is matched after trim and lowercase, so " Active " gives "Connected" and null,
        // blank or "unknown" give "Disconnected"; an unlisted value such as "paused" is shown
        // trimmed with a title-cased first letter as "Paused".
        val status = when (platform.connectionStatus?.trim()?.lowercase()) {
            "connected", "active", "linked" -> "Connected"
            "pending", "connecting" -> "Connecting"

            "unknown", null, "" -> "Disconnected"

            "disconnected", "unlinked", "inactive" -> "Disconnected"

            "failed", "error" -> "Connection Failed"
            else -> platform.connectionStatus?.trim()
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                .orEmpty()
        }

        // Null, zero or negative timestamps give "N/A", which the constructor turns into "Not
        // linked"; a positive value is read by Date as epoch milliseconds.
        val linkedDateText = platform.linkedDate
            ?.takeIf { it > 0L }
            ?.let { DateFormats.dateTime.format(Date(it)) }
            ?: "N/A"

        return PlatformUiState(
            id = platform.id,
            name = platform.name
                ?.trim()
                ?.takeIf(String::isNotEmpty)
                ?: "Unknown Platform",
            iconUrl = platform.iconUrl
                ?.trim()
                ?.takeIf(String::isNotEmpty)
                .orEmpty(),
            platformType = platform.platformType.orEmpty(),
            loginUrl = platform.loginUrl
                ?.trim()
                ?.takeIf(String::isNotEmpty)
                ?: "N/A",
            rewardPoints = formatPoints(platform.rewardPoints),
            joiningRewardPoints = formatPoints(platform.joiningRewardPoints),
            connectionStatus = status,
            linkedAtDate = linkedDateText.takeIf { it != "N/A" } ?: "Not linked",
            privacyPolicyUrl = platform.privacyUrl
                ?.trim()
                ?.takeIf(String::isNotEmpty)
                .orEmpty(),
            isEnabled = platform.isEnabled,
            earnedPoints = formatPoints(platform.earnedPoints),
            rules = rules?.let { ruleMapper.mapAll(it) } ?: emptyList(),
            dataPlatforms = dataPlatforms?.let { dataPlatformMapper.mapAll(it) as List<DataPlatformUiState> } ?: emptyList(),
            cookies = cookies?.let { cookieMapper.mapAll(it) as List<CookieUiState> } ?: emptyList()
        )
    }

    /**
     * Null and zero both give "0"; any other value, negatives included, is printed as is.
     */
    private fun formatPoints(points: Int?): String = points?.takeIf { it != 0 }?.toString() ?: "0"

}
