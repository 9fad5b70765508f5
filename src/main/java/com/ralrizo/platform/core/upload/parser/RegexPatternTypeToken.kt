package com.ralrizo.platform.core.upload.parser

import com.google.gson.reflect.TypeToken

/**
 * TypeToken for parsing regex pattern maps from JSON.
 */
class RegexPatternTypeToken : TypeToken<Map<String, String>>()
