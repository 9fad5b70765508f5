package com.ralrizo.platform.core.network

import com.google.gson.annotations.SerializedName

/**
 * isSuccessful also requires non-null data, while getDataSafely returns data whenever success is
 * true, even null.
 */
data class ApiResponse<out T>(
    @SerializedName("success")
    val success: Boolean = false,

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("data")
    val data: T? = null,

    @SerializedName("errors")
    val errors: List<ErrorField> = emptyList()
) {
    /**
     * Get data safely, returning null if not successful
     */
    fun getDataSafely(): T? = if (success) data else null

    /**
     * Check if response is successful and has data
     */
    val isSuccessful: Boolean
        get() = success && data != null
}
