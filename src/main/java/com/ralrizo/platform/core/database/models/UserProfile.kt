/*
 * Holds one user's profile as an immutable data class, with Gson annotations fixing the JSON keys
 * for the two registration ids. Name, mobile, formattedMobile and both registration ids are
 * required and non-null.
 */
package com.ralrizo.platform.core.database.models

import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments take defaults: id becomes 1, emailVerified false, and updatedAt the epoch
 * milliseconds at construction time.
 */
data class UserProfile(
    val id: Int = 1,
    val userId: String?,
    @SerializedName("userRegId")
    val userRegId: String,
    @SerializedName("deviceRegId")
    val deviceRegId: String,
    val deviceId: Int?,
    val name: String,
    val firstName: String?,
    val email: String?,
    val emailVerified: Boolean = false,
    val mobile: String,
    val formattedMobile: String,
    val dob: String?,
    val gender: String?,
    val pincode: Int?,
    val country: String?,
    val createdAt: String?,
    val timestamp: String?,
    val updatedAt: Long = System.currentTimeMillis()
)
