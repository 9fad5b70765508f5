package com.ralrizo.platform.core.database.models

import androidx.room.PrimaryKey

data class AmazonOrder(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val orderId: String,
)
