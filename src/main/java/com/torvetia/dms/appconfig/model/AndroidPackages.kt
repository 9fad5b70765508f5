package com.torvetia.dms.appconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Android package configuration.
 */
data class AndroidPackages(
    @SerializedName("NLSN")
    val nlsnPackages: NlsnPackages,
    
    @SerializedName("ACS")
    val acs: List<String>
)
