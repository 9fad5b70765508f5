/*
 * Immutable profile values: name, raw and formatted phone number, email, verification flag.
 */
package com.ralrizo.settings.profile.model

data class ProfileData(
    val name: String,
    val phoneNumber: String,
    val formattedPhoneNumber: String,
    val email: String,
    val emailVerified: Boolean
)
