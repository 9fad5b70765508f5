/*
 * Gson-mapped rule key entry: a key string plus whether it is included.
 */
package com.ralrizo.connection.platforms.domain.model

import com.google.gson.annotations.SerializedName

data class RuleKeyResponse(
    @SerializedName("key") val key: String,
    @SerializedName("includes") val includes: Boolean
)
