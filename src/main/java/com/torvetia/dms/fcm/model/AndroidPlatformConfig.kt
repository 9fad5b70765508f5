/*
 * Holds a required channelId plus six optional settings, each null unless a caller supplies it.
 */
package com.torvetia.dms.fcm.model

data class AndroidPlatformConfig(
    val channelId: String,
    val showProgress: Boolean? = null,
    val maxProgress: Int? = null,
    val ongoing: Boolean? = null,
    val autoCancel: Boolean? = null,
    val icon: String? = null,
    val color: String? = null
)
