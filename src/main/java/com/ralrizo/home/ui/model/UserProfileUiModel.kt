/*
 * Holds user profile fields for display; the name and contact fields default to empty strings, and
 * the optional details default to null.
 */
package com.ralrizo.home.ui.model

data class UserProfileUiModel(
    val userId: String? = null,
    val firstName: String = "",
    val name: String = "",
    val email: String = "",
    val mobile: String = "",
    val formattedMobile: String = "",
    val dob: String? = null,
    val gender: String? = null,
    val pincode: Int? = null,
    val country: String? = null,
    val timestamp: String? = null
)
