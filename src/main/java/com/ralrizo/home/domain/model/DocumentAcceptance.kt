/*
 * One document's consent decision, serialized by Gson under these field names;
 * consentEffectiveDate defaults to null.
 */
package com.ralrizo.home.domain.model

import com.google.gson.annotations.SerializedName

data class DocumentAcceptance(
    @SerializedName("documentType")
    val documentType: String,
    @SerializedName("isAccepted")
    val isAccepted: Boolean,
    @SerializedName("version")
    val version: String,
    @SerializedName("consentEffectiveDate")
    val consentEffectiveDate: String? = null
)
