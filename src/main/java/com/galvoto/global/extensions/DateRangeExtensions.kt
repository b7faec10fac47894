package com.galvoto.global.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private fun Calendar.setTime(hours: Int, minutes: Int, seconds: Int): Date {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    add(Calendar.HOUR_OF_DAY, hours)
    add(Calendar.MINUTE, minutes)
    add(Calendar.SECOND, seconds)
    return time
}

/**
 * The day this many days ago at the given time of day (values past the day's range roll over).
 */
fun Int.daysAgo(hours: Int, minutes: Int, seconds: Int): Date = daysAgo(this, hours, minutes, seconds)

@JvmName("daysAgoOf")
fun daysAgo(days: Int, hours: Int, minutes: Int, seconds: Int): Date =
    Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.setTime(hours, minutes, seconds)

fun daysFromNow(days: Int, hours: Int, minutes: Int, seconds: Int): Date = daysAgo(-days, hours, minutes, seconds)

/**
 * Now plus this many days.
 */
fun Int.daysFromNow(): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, this@daysFromNow) }.time

/**
 * The day this many days from today in [timeZone], at the given time of day there.
 */
fun Int.daysFromNow(timeZone: TimeZone, hours: Int, minutes: Int, seconds: Int): Date =
    Calendar.getInstance(timeZone).apply { add(Calendar.DAY_OF_YEAR, this@daysFromNow) }.setTime(hours, minutes, seconds)

/**
 * The given day of the week, this many weeks ago, at the time of day.
 */
fun Int.weeksAgo(dayOfWeek: Int, hours: Int, minutes: Int, seconds: Int): Date = Calendar.getInstance().apply {
    add(Calendar.WEEK_OF_YEAR, -this@weeksAgo)
    set(Calendar.DAY_OF_WEEK, dayOfWeek)
}.setTime(hours, minutes, seconds)

/**
 * The given day of the month (0 for its last day), this many months ago, at the time of day.
 */
fun Int.monthsAgo(dayOfMonth: Int, hours: Int, minutes: Int, seconds: Int): Date = Calendar.getInstance().apply {
    set(Calendar.DAY_OF_MONTH, 1)
    add(Calendar.MONTH, -this@monthsAgo)
    set(Calendar.DAY_OF_MONTH, if (dayOfMonth == 0) getActualMaximum(Calendar.DAY_OF_MONTH) else dayOfMonth)
}.setTime(hours, minutes, seconds)

/**
 * The given month (0 = January) and day (0 for its last day), this many years ago, at the time of day.
 */
fun Int.yearsAgo(month: Int, dayOfMonth: Int, hours: Int, minutes: Int, seconds: Int): Date = Calendar.getInstance().apply {
    set(Calendar.DAY_OF_MONTH, 1)
    add(Calendar.YEAR, -this@yearsAgo)
    set(Calendar.MONTH, month)
    set(Calendar.DAY_OF_MONTH, if (dayOfMonth == 0) getActualMaximum(Calendar.DAY_OF_MONTH) else dayOfMonth)
}.setTime(hours, minutes, seconds)

/**
 * Now plus this many seconds.
 */
fun Int.addSecondsToDate(): Date = Date(System.currentTimeMillis() + this * 1000L)

private fun String.parseWith(vararg patterns: String, utc: Boolean = false): Date? {
    for (pattern in patterns) {
        try {
            val format = SimpleDateFormat(pattern, Locale.US)
            if (utc) format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(this) ?: continue
        } catch (e: ParseException) {
            continue
        }
    }
    return null
}

private val SERVER_PATTERNS = arrayOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss"
)

/**
 * "yyyy-MM-dd'T'HH:mm:ss" (as toStringSimpleDate writes it), or a server date with zone.
 */
fun String.toSimpleDate(): Date? = parseWith(*SERVER_PATTERNS)

/**
 * A track's release date: a server date, or a plain "yyyy-MM-dd".
 */
fun String.toTrackDate(): Date? = parseWith(*SERVER_PATTERNS, "yyyy-MM-dd")

/**
 * A server date as seconds since the epoch, as the API's timestamps are.
 */
fun String.toTimeStamp(): Long? = parseWith(*SERVER_PATTERNS, "yyyy-MM-dd")?.time?.div(1000)

/**
 * "yyyy-MM-dd HH:mm:ss" (as toExpirationServerFormat writes it).
 */
fun String.toExpirationDate(): Date? = parseWith("yyyy-MM-dd HH:mm:ss", *SERVER_PATTERNS)

/**
 * "yyyy-MM-dd", the date of a day.
 */
fun String.toYearMonthDayDate(): Date? = parseWith("yyyy-MM-dd", *SERVER_PATTERNS)

/**
 * A payout statement date ("yyyy-MM-dd" or "yyyy-MM"); now when it can't be read.
 */
fun String.toPayoutDate(): Date = parseWith("yyyy-MM-dd", "yyyy-MM", *SERVER_PATTERNS) ?: Date()

/**
 * A server date (ISO 8601, with or without zone and milliseconds, or a plain "yyyy-MM-dd"), or Date.toString()'s text.
 * Throws IllegalArgumentException for text that is none of these.
 */
fun String.toDate(): Date = parseWith(*SERVER_PATTERNS, "yyyy-MM-dd", "EEE MMM dd HH:mm:ss zzz yyyy")
    ?: throw IllegalArgumentException("Unreadable date: $this")

/** Top-level forms of [weeksAgo], [monthsAgo] and [yearsAgo] (the count first). */
@JvmName("weeksAgoOf")
fun weeksAgo(weeks: Int, dayOfWeek: Int, hours: Int, minutes: Int, seconds: Int): Date =
    weeks.weeksAgo(dayOfWeek, hours, minutes, seconds)

@JvmName("monthsAgoOf")
fun monthsAgo(months: Int, dayOfMonth: Int, hours: Int, minutes: Int, seconds: Int): Date =
    months.monthsAgo(dayOfMonth, hours, minutes, seconds)

@JvmName("yearsAgoOf")
fun yearsAgo(years: Int, month: Int, dayOfMonth: Int, hours: Int, minutes: Int, seconds: Int): Date =
    years.yearsAgo(month, dayOfMonth, hours, minutes, seconds)
