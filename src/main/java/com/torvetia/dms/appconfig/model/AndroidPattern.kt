package com.torvetia.dms.appconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Android pattern configuration.
 */
data class AndroidPattern(
    @SerializedName("pName")
    val patternName: String,
    
    @SerializedName("pattern")
    val pattern: String
)
