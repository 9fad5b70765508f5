/*
 * Turns a stored Rules entry, a rule plus its key list, into a RuleUiState by copying the rule's
 * fields and mapping each key through the injected UiStateMapper, whose Any results are cast to
 * RuleKeyUiState.
 */
package platform.mapper

import app.profile.ProfileMenu
import com.ralrizo.connection.platforms.ui.model.RuleKeyUiState
import com.ralrizo.connection.platforms.ui.model.RuleUiState
import com.ralrizo.platform.core.database.models.platform.Rules

@Suppress("UNCHECKED_CAST")
class RuleMapper(
    private val keyMapper: UiStateMapper
) : ProfileMenu<Rules, RuleUiState>() {

    override fun map(input: Rules): RuleUiState {
        return RuleUiState(
            id = input.rule.id,
            keys = keyMapper.mapAll(input.ruleKeyList) as List<RuleKeyUiState>,
            isSessionTerminationRule = input.rule.isSessionTerminationRule,
            platformId = input.rule.platformId
        )
    }

}
