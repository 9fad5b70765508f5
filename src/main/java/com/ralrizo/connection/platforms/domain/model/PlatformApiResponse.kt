/*
 * Wraps the platform list that Gson reads from a response's "platforms" key.
 */
package com.ralrizo.connection.platforms.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The default yields a no-argument constructor, so a response without the key keeps an empty list.
 */
data class PlatformApiResponse @JvmOverloads constructor(
    @SerializedName(
        value = "platforms"
    ) val platforms: List<PlatformResponse> = emptyList()
)
