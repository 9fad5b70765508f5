/*
 * Describes one field-level error: the field name and its message.
 */
package com.ralrizo.platform.core.network

import com.google.gson.annotations.SerializedName

data class ErrorField(
    @SerializedName("field")
    val field: String,
    @SerializedName("message")
    val message: String
)
