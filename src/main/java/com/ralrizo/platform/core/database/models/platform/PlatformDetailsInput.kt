/*
 * Bundles a platform with its rules, cookies and data platforms as one input value.
 */
package com.ralrizo.platform.core.database.models.platform

data class PlatformDetailsInput(
	val platform : Platform,
    val rules : List<Rule>,
    val cookies : List<Cookie>,
    val dataPlatform : List<DataPlatform>,
)
