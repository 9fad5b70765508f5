package com.ralrizo.platform.core.network.auth.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The data of a tokens/refresh reply: the new pair that replaces the stored one.
 */
data class RefreshTokenResponse(
    @SerializedName("tokens")
    val tokens: Tokens
) {
    data class Tokens(
        @SerializedName("accessToken")
        val accessToken: String,
        @SerializedName("refreshToken")
        val refreshToken: String
    )
}
