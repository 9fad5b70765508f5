package com.ralrizo.platform.core.database.models.platform

import androidx.room.PrimaryKey

data class PostParsingRule(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val dataPlatformId: Int,             // Platform this rule applies to
    val identifierType: String,
    val tagType: String,
    val tagValue: String,
    val isHashingNeeded: Boolean,        // To hash the identifier
    // Next path properties
    val nextTagType: String? = null,
    val nextIdentifierType: String? = null,
    val nextTagValue: String? = null
)
