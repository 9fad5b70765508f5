package com.torvetia.dms.appconfig.model

import com.google.gson.annotations.SerializedName

/**
 * NLSN package configuration.
 */
data class NlsnPackages(
    @SerializedName("rad")
    val radio: List<String>,
    
    @SerializedName("aud")
    val audio: List<String>,
    
    @SerializedName("defN")
    val default: List<String>,
    
    @SerializedName("cal")
    val call: List<String>,
    
    @SerializedName("sms")
    val sms: List<String>
)
