/*
 * Room query result that pairs one DataPlatform with its PostParsingRule rows.
 */
package com.ralrizo.platform.core.database.models.platform

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills postParsingRule with the rules whose dataPlatformId equals the platform's id, or an
 * empty list if none match.
 */
data class DataPlatformWithPostParsingRules(
    @Embedded val dataPlatform: DataPlatform,
    @Relation(
        parentColumn = "id",
        entityColumn = "dataPlatformId"
    )
    val postParsingRule: List<PostParsingRule>
)
