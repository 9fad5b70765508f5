/*
 * Holds one parsing rule as Gson maps it from JSON, with each property bound to the key of the
 * same name.
 */
package com.ralrizo.connection.platforms.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The three next-prefixed values are nullable, so a rule may leave them out; the first four are
 * declared non-null, yet Gson can still leave them null when a key is missing.
 */
data class ParsingRuleResponse(
    @SerializedName(value = "identifierType")
    val identifierType: String,
    @SerializedName(value = "tagType")
    val tagType: String,
    @SerializedName(value = "tagValue")
    val tagValue: String,
    @SerializedName(value = "isHashingNeeded")
    val isHashingNeeded: Boolean,
    @SerializedName(value = "nextTagType")
    val nextTagType: String?,
    @SerializedName(value = "nextIdentifierType")
    val nextIdentifierType: String?,
    @SerializedName(value = "nextTagValue")
    val nextTagValue: String?
)
