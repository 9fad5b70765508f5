/*
 * Gson-mapped rule from JSON: an id, its key entries, a platform id, an enabled flag, and a
 * session termination flag.
 */
package com.ralrizo.connection.platforms.domain.model

import com.google.gson.annotations.SerializedName

data class RuleResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("keys") val keys: List<RuleKeyResponse>,
    @SerializedName("platformId") val platformId: Int = 0,
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("isSessionTerminationRule") val isSessionTerminationRule: Boolean
)
