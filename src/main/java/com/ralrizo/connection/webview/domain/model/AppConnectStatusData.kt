package com.ralrizo.connection.webview.domain.model

import com.google.gson.annotations.SerializedName

/** The data of an App Connect status response: whether the connection earned a reward. */
data class AppConnectStatusData(
    @SerializedName("isRewardCredited") val isRewardCredited: Boolean
)
