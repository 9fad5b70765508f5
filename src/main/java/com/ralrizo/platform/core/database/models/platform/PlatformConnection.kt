/*
 * Groups one platform with its data platforms, cookies and rules into a single immutable value.
 */
package com.ralrizo.platform.core.database.models.platform

data class PlatformConnection(
	val platform: Platform,
	val dataPlatforms: List<DataPlatform>,
	val cookies: List<Cookie>,
	val rules: List<Rules>
)
