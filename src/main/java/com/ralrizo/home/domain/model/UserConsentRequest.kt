/*
 * Request body that pairs a user id with all document acceptances sent in one POST.
 */
package com.ralrizo.home.domain.model

import com.google.gson.annotations.SerializedName

data class UserConsentRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("acceptances")
    val acceptances: List<DocumentAcceptance>
)
