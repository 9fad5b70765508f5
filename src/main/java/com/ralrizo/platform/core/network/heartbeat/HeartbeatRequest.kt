/*
 * Defines the JSON body of a heartbeat call. Gson writes each property under the key given in its
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.ralrizo.platform.core.network.heartbeat

import com.google.gson.annotations.SerializedName

/**
 * HeartbeatRequestBuilder fills every field, including the timestamp, event type list and
 * completeness flag it derives.
 */
data class HeartbeatRequest(
    @SerializedName("eventData")
    val eventData: EventData,

    @SerializedName("appVersion")
    val appVersion: String,

    @SerializedName("notificationId")
    val notificationId: String,

    @SerializedName("userRegId")
    val userRegId: String,

    @SerializedName("eventType")
    val eventType: List<String>,

    @SerializedName("appTimestamp")
    val appTimestamp: String,

    @SerializedName("deviceRegId")
    val deviceRegId: String,

    @SerializedName("deviceUniqueId")
    val deviceUniqueId: String,

    @SerializedName("platformType")
    val platformType: String,

    @SerializedName("isDataComplete")
    val isDataComplete: Boolean,

    @SerializedName("customData")
    val customData: CustomData
)
