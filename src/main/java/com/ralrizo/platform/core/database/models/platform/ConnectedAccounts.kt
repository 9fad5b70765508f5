/*
 * Holds a connected-account count and a total-account count, both 0 when not given, read by Gson
 * under the keys named in SerializedName.
 */
package com.ralrizo.platform.core.database.models.platform

import com.google.gson.annotations.SerializedName

data class ConnectedAccounts(
    @SerializedName("connectedAccounts")
    val connectedAccounts: Int = 0,

    @SerializedName("totalAccounts")
    val totalAccounts: Int = 0
)
