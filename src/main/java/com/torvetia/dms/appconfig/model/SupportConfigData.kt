package com.torvetia.dms.appconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Support contacts from the app config: email, phone as shown, its lines and the dialled value.
 */
data class SupportConfigData(
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("phoneLines")
    val phoneLines: List<String>,
    @SerializedName("phoneValue")
    val phoneValue: String
)
