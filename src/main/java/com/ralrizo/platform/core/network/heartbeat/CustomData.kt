/*
 * Holds the build number and device model, which Gson serializes under the keys named in
 * SerializedName.
 */
package com.ralrizo.platform.core.network.heartbeat

import com.google.gson.annotations.SerializedName

data class CustomData(
    @SerializedName("buildNumber")
    val buildNumber: Int,
    @SerializedName("modelIdentifier")
    val modelIdentifier: String
)
