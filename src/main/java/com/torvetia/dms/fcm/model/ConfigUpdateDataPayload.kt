/*
 * Immutable value with five required fields, none nullable or defaulted.
 */
package com.torvetia.dms.fcm.model

data class ConfigUpdateDataPayload(
    val title: String,
    val body: String,
    val configType: String,
    val forceUpdate: Boolean,
    val restartRequired: Boolean
)
