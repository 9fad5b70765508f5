package com.torvetia.dms.appconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Android-specific configuration from API response.
 */
data class AndroidConfig(
    @SerializedName("packages")
    val packages: AndroidPackages,
    
    @SerializedName("patterns")
    val patterns: List<AndroidPattern>,
    
    @SerializedName("imi_packages")
    val imiPackages: List<String>,
    
    @SerializedName("vpn_packages")
    val vpnPackages: List<String>,
    
    @SerializedName("mrkt")
    val market: String
)
