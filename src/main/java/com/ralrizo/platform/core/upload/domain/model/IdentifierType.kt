package com.ralrizo.platform.core.upload.domain.model

/**
 * Enum representing the kind of identifier a parsing rule matches on
 */
enum class IdentifierType {
    /**
     * Gson matches these by constant name, so renaming one breaks parsing.
     */
    ID,
    CLASS,
    CONTENT,
    TYPE
}
