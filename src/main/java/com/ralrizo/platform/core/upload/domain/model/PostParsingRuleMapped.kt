package com.ralrizo.platform.core.upload.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Domain model for mapped post-parsing rules
 */
data class PostParsingRuleMapped(
    @SerializedName("tagType")
    val tagType: String,
    
    @SerializedName("identifierType")
    val identifierType: IdentifierType,
    
    @SerializedName("tagValue")
    val tagValue: String,
    
    @SerializedName("isHashingNeeded")
    val isHashingNeeded: Boolean,
    
    @SerializedName("nextTagType")
    val nextTagType: String?,
    
    @SerializedName("nextIdentifierType")
    val nextIdentifierType: IdentifierType?,
    
    @SerializedName("nextTagValue")
    val nextTagValue: String?
)
