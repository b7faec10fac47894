package com.galvoto.api.common.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date as the REST API takes it in ranges and paths, e.g. 2024-03-09.
 */
fun Date.yearMonthDayFormat(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this)

/**
 * The date in seconds since the epoch, the unit the server's timestamps use.
 */
fun Date.getTimeNow(): Long = time / 1000
