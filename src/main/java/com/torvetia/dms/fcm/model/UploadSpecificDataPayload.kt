package com.torvetia.dms.fcm.model

data class UploadSpecificDataPayload(
    val title: String,
    val body: String,
    val dataTypes: List<String>,
    val backgroundSync: Boolean,
    val uploadDelayMs: Long
)
