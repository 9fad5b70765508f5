package com.ralrizo.platform.core.userdashboard.model

import com.google.gson.annotations.SerializedName

/**
 * User profile information
 */
data class UserProfileData(
    @SerializedName("userId")
    val userId: Int?,
    
    @SerializedName("name")
    val name: String,
    
    @SerializedName("userRegId")
    val userRegId: String,
    
    @SerializedName("email")
    val email: String?,
    
    @SerializedName("mobile")
    val mobile: String,
    
    @SerializedName("formattedMobile")
    val formattedMobile: String,
    
    @SerializedName("status")
    val status: Int?,
    
    @SerializedName("country")
    val country: String?,
    
    @SerializedName("createdAt")
    val createdAt: String?,
    
    @SerializedName("dob")
    val dob: String?,
    
    @SerializedName("gender")
    val gender: String?,
    
    @SerializedName("pincode")
    val pincode: Int?,
    
    @SerializedName("firstName")
    val firstName: String?,
    
    @SerializedName("lastname")
    val lastname: String?,
    
    @SerializedName("totalPoints")
    val totalPoints: Int?,
    
    @SerializedName("emailVerified")
    val emailVerified: Boolean?,
    
    @SerializedName("timestamp")
    val timestamp: String?
)
