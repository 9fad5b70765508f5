/*
 * Room row with id 1 by default, holding five package lists as strings plus the time the object
 * was built.
 */
package com.ralrizo.platform.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "nlsn_packages")
data class NlsnPackagesEntity(
    @PrimaryKey val id: Int = 1,
    val radioPackages: String,
    val audioPackages: String,
    val defaultPackages: String,
    val callPackages: String,
    val smsPackages: String,
    val updatedAt: Long = System.currentTimeMillis(),
)
