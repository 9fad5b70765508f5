/*
 * Plain holder of four strings, not a Room entity, passed as one value.
 */
package com.ralrizo.platform.core.database.models

data class DateStrings(
    val justNow: String,
    val fewMinutesAgo: String,
    val todayAt: String,
    val yesterdayAt: String,
)
