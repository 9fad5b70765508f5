/*
 * Immutable value pairing a day label with its hours text, compared by value.
 */
package com.ralrizo.settings.profile.model

data class ContactTiming(
    val day: String,
    val hours: String
)
