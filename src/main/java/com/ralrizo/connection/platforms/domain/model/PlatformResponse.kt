/*
 * Describes one platform as Gson reads it from JSON: its id and name, links for login, icon and
 * privacy, three reward point counts, an enabled flag, batch and upload directory names, and
 * nested data-platform and rule lists.
 */
package com.ralrizo.connection.platforms.domain.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so there is no no-argument constructor; Gson then builds instances
 * without running one, and any key missing from the JSON leaves its property, even a non-null
 * list, as null.
 */
data class PlatformResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("loginUrl")
    val loginUrl: String,
    @SerializedName("rewardPoints")
    val rewardPoints: Int,
    @SerializedName("rewardPointsIos")
    val rewardPointsIos: Int,
    @SerializedName("rewardPointsAndroid")
    val rewardPointsAndroid: Int,
    @SerializedName("platformType")
    val platformType: String,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("batchId")
    val batchId: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("privacyUrl")
    val privacyUrl: String,
    @SerializedName("uploadDirectoryName")
    val uploadDirectoryName: String,
    @SerializedName("dataPlatforms")
    val dataPlatforms: List<DataPlatformResponse>,
    @SerializedName("rules")
    val rules: List<RuleResponse>
)
