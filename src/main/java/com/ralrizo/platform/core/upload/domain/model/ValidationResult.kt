/*
 * Models a validation outcome as either the Valid singleton or Invalid with error messages.
 */
package com.ralrizo.platform.core.upload.domain.model

/**
 * Result of validation operations.
 */
sealed class ValidationResult {
    object Valid : ValidationResult()
    data class Invalid(val errors: List<String>) : ValidationResult()
    
    /**
     * An Invalid with an empty errors list still reports false here.
     */
    val isValid: Boolean
        get() = this is Valid
    
    val isInvalid: Boolean
        get() = this is Invalid
}
