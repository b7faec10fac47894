/*
 * Extension functions on java.util.Date that turn a moment into display or server strings, compare
 * it with another moment or with the current time, and derive adjusted Date values. Each call
 * builds a fresh SimpleDateFormat or DateFormat, which uses the device default time zone unless a
 * UTC flag or a zone name is passed. Several formatters catch any exception, report it as a
 * non-fatal AppExceptions through GlobalWrapper.analyticsCallbacks, and return "Unknown" or null.
 * Interval and calendar checks use Joda-Time or a Calendar in the default zone, with "now" taken
 * from Date() at call time, and notificationFormat chains isYesterday, isLastSevenDays and
 * fullTime to pick a label.
 */
package com.galvoto.global.extensions

import android.content.Context

import com.galvoto.global.GlobalWrapper
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.translations.R

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate
import org.joda.time.Seconds

/**
 * Returns whole seconds since the epoch; integer division truncates toward zero, so 1,999 ms gives
 * 1 and -1,500 ms gives -1.
 */
fun Date.timeStamp(): Long {
    return time / 1000
}

/*
*   yyyy-MM-dd'T'HH:mm:ss.SSSXXX --> 2019-11-29T16:46:47.050Z
*/
fun Date.toStringServerFormatV3(): String {
    return try {
        // No zone is set, so the offset written by XXX is the device default's: in UTC it prints
        // "Z", in UTC+2 it prints "+02:00".
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(this)
    } catch (exc: Exception) {
        // On any failure the error goes to analytics if a callback is registered, and the caller
        // receives the literal "Unknown" instead of an exception.
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_CONVERSION,
                "DateExtensions::toStringServerFormatV3",
                message = "Impossible Convert Date to String Server V3 format date= $this",
                cause = exc
            )
        )
        "Unknown"
    }
}

fun Date.toStringServerFormatAdapterV3(): String {
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        // Forcing UTC makes XXX always render "Z", so one instant gives the same text on every
        // device; 16:46:47.050 in UTC+1 is written as 15:46:47.050Z.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format(this)
    } catch (exc: Exception) {
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_CONVERSION,
                "DateExtensions::toStringServerFormatV3",
                message = "Impossible Convert Date to String Server V3 format date= $this",
                cause = exc
            )
        )
        "Unknown"
    }
}

/**
 * Print the date in the following format
 * YYYY-mm-dd'T'hh:mm:ss
 * @return String
 */
fun Date.toStringSimpleDate() : String? {
    return try {
        // The pattern carries no zone, so the result is wall-clock time in the device default zone
        // with no offset, and devices in different zones print different text for the same
        // instant.
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        df.format(this)
    } catch (exc: Exception) {
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_CONVERSION,
                "DateExtensions::toStringSimpleDate",
                message = "Impossible Convert Date to String Simple Format date= $this",
                cause = exc
            )
        )
        // Failure here yields null rather than "Unknown", so callers must handle a null string.
        null
    }
}

/**
 * Format yyyy-MM-dd HH:mm:ss
 */
fun Date.toExpirationServerFormat() : String {
    return try {
        // Space-separated date and time in the default zone, with no offset and no milliseconds.
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        df.format(this)
    } catch (exc: Exception) {
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_CONVERSION,
                "DateExtensions::toExpirationServerFormat",
                message = "Impossible Convert Date to Expiration format date= $this",
                cause = exc
            )
        )
        "Unknown"
    }
}

/**
 * A null context yields an empty string without calling the Long overload.
 */
fun Date.timeWithoutAgo(context: Context?): String {
    // Delegates to the Long overload, which reads epoch milliseconds.
    return context?.let { time.timeWithoutAgo(it) } ?: ""
}

fun Date.monthDayFormat(useUTC: Boolean? = false): String {
    return try {
        // The month abbreviation follows the default locale; with useUTC true, 23:30 in UTC-5 is
        // printed as the next UTC day.
        val simple =  SimpleDateFormat("MMM d yyyy", Locale.getDefault())
        // useUTC is nullable and only an explicit true switches zones, so null behaves like false.
        if(useUTC == true){
            simple.timeZone = TimeZone.getTimeZone("UTC")
        }
        // Failures here return "Unknown" without any analytics report, unlike the neighbouring
        // picker formatters.
        return simple.format(this)
    } catch (exc: Exception) {
        "Unknown"
    }
}

/*
*   dd MMM yyyy
*   08 Dec 2019
*/
fun Date.pickerFormat(useUTCFormat: Boolean? = false): String {
    return try {
        val e = time
        // The day is zero-padded, so the eighth of December prints as "08 Dec" plus the year in an
        // English locale.
        val simple =  SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        if(useUTCFormat == true){
            simple.timeZone = TimeZone.getTimeZone("UTC")
        }
        return simple.format(this)
    } catch (exc: Exception) {
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_CONVERSION,
                "DateExtensions::pickerFormat",
                message = "Impossible to Get Date Format for Picker date= $this",
                cause = exc
            )
        )
        "Unknown"
    }
}

/**
 * Format dd MMM yyyy, HH:mm
 */
fun Date.dateTimePickerFormat(useUTCFormat: Boolean? = false): String {
    return try {
        // HH is the 24-hour clock, so 4:34 PM prints as "16:34".
        val simple =  SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())
        if(useUTCFormat == true){
            simple.timeZone = TimeZone.getTimeZone("UTC")
        }
        return simple.format(this)
    } catch (exc: Exception) {
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_CONVERSION,
                "DateExtensions::dateTimePickerFormat",
                message = "Impossible to Get Date Format for Picker date= $this",
                cause = exc
            )
        )
        "Unknown"
    }
}

/**
 * Format DateFormat.MEDIUM, DateFormat.SHORT
 * Mar 26, 2020, 4:34 AM
 */
fun Date.dateTimeMediumPickerFormat(): String {
    // Style and locale come from the device defaults, so the text varies by locale, and the zone
    // is always the default one.
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(this)
}

/**
 * Format only hours
 * HH:mm
 */
fun Date.dateTimePickerOnlyFormat(useUTCFormat: Boolean? = false): String {
    return try {
        // Only hours and minutes are kept, so 10:05:59 and 10:05:00 produce the same string.
        val simple =  SimpleDateFormat("HH:mm", Locale.getDefault())
        if(useUTCFormat == true){
            simple.timeZone = TimeZone.getTimeZone("UTC")
        }
        return simple.format(this)
    } catch (exc: Exception) {
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_CONVERSION,
                "DateExtensions::dateTimePickerFormat",
                message = "Impossible to Get Date Format for Picker date= $this",
                cause = exc
            )
        )
        "Unknown"
    }
}

/**
 * Compares only HOUR_OF_DAY in the default zone, so 10:15 on one day and 10:50 on another count as
 * the same hour; isSameHour also checks the date.
 */
fun Date.isSameHourOnly(other: Date): Boolean {
    val firstCal = Calendar.getInstance()
    firstCal.time = this
    val secondCal = Calendar.getInstance()
    secondCal.time = other
    return firstCal.get(Calendar.HOUR_OF_DAY) == secondCal.get(Calendar.HOUR_OF_DAY)
}

fun Date.remainingSeconds() : Int {
    // Positive while this date lies ahead, negative once it has passed; Joda truncates toward
    // zero, so 90.9 seconds ahead gives 90.
    return Seconds.secondsBetween(DateTime(Date()), DateTime(this)).seconds
}

fun Date.remainingHours(inUTC: Boolean? = false) : Int {
    // Same sign convention: whole hours from now until this date.
    return this.hoursBetween(Date(), inUTC)
}

fun Date.hoursBetween(endDate: Date, inUTC: Boolean? = false) : Int {
    return if(inUTC == true){
        // Counts whole hours from endDate to this and truncates, so this at 15:59 and endDate at
        // 12:00 gives 3, and swapping them gives -3.
        Hours.hoursBetween(DateTime(endDate, DateTimeZone.UTC), DateTime(this, DateTimeZone.UTC)).hours
    }else{
        Hours.hoursBetween(DateTime(endDate), DateTime(this)).hours
    }
}

fun Date.remainingDays(inUTC: Boolean? = false) : Int {
    return this.daysBetween(Date(), inUTC)
}

fun Date.daysBetween(endDate: Date, inUTC: Boolean? = false) : Int {
    return if(inUTC == true){
        // LocalDate drops the time, so calendar-day boundaries are counted rather than 24-hour
        // spans: 23:50 one day to 00:10 the next gives 1. With inUTC the boundaries are UTC
        // midnights, which can change the count for times near local midnight.
        Days.daysBetween(LocalDate(endDate, DateTimeZone.UTC), LocalDate(this, DateTimeZone.UTC)).days
    }else{
        Days.daysBetween(LocalDate(endDate), LocalDate(this)).days
    }
}

fun Date.fullTimeMillis(): String {
    val timeToUse = Calendar.getInstance()
    // One Calendar is reused, first to read this date's year and then reset to now, so the year is
    // printed only when it differs from the current year.
    timeToUse.time = this
    val msgCal = timeToUse.get(Calendar.YEAR)
    timeToUse.time = Date()
    return if (msgCal == timeToUse.get(Calendar.YEAR)) {
        // capitalize uppercases only the first character, which matters in locales whose month
        // abbreviations are lowercase.
        SimpleDateFormat(
            "MMM d, HH:mm:ss.SSS",
            Locale.getDefault()
        ).format(this).capitalize()
    } else {
        SimpleDateFormat("MMM d yyyy, HH:mm:ss.SSS", Locale.getDefault()).format(this).capitalize()
    }
}

fun Date.fullTime(): String {
    val timeToUse = Calendar.getInstance()
    timeToUse.time = this
    val msgCal = timeToUse.get(Calendar.YEAR)
    timeToUse.time = Date()
    // Same rule as fullTimeMillis without seconds: a date in the current year prints like "Mar 26,
    // 04:34", and an older one also shows its year.
    return if (msgCal == timeToUse.get(Calendar.YEAR)) {
        SimpleDateFormat("MMM d, HH:mm", Locale.getDefault()).format(this).capitalize()
    } else {
        SimpleDateFormat("MMM d yyyy, HH:mm", Locale.getDefault()).format(this).capitalize()
    }
}

fun Date.notificationSectionFormat(): String {
    // Full month name and year; every date in one local month yields the same string.
    return SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(this)
}

fun Date.notificationFormat(context: Context?): String {
    // Checks run in order, so a date from yesterday never reaches the weekday branch. Today,
    // future dates and anything seven or more days back fall through to fullTime.
    return if (isYesterday()) {
        String.format(
            "%s %s",
            R.string.lb_yesterday.idToString(context),
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)
        )
    } else if (isLastSevenDays()) {
        // Abbreviated weekday plus 24-hour time, such as "Tue 14:05".
        SimpleDateFormat("EEE HH:mm", Locale.getDefault()).format(this)
    } else {
        fullTime()
    }
}

fun Date.getTimeZone(): TimeZone {
    // Calendar.getInstance uses the default zone whatever the date is, so this returns the device
    // default TimeZone for every input.
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.timeZone
}

fun Date.regionDateTimeWithLocalTimezone(context: Context?): String {
    // Twelve-hour time with an AM/PM marker, followed by the localized local-time label and the
    // default zone's short name from zzz.
    return String.format(
        "%s %s (%s)",
        SimpleDateFormat("MMM d yyyy, hh:mm a", Locale.getDefault()).format(this),
        R.string.lb_local_time.idToString(context),
        SimpleDateFormat("zzz", Locale.getDefault()).format(this)
    )
}

fun Date.toTimeMediumFormat(useUTC: Boolean? = false): String {
    val formatter = DateFormat.getTimeInstance(DateFormat.MEDIUM)
    if(useUTC == true){
        formatter.timeZone = TimeZone.getTimeZone("UTC")
    }
    return formatter.format(this)
}

fun Date.toDateTimeMediumFormat(useUTC: Boolean? = false): String {
    // MEDIUM date with SHORT time; the UTC flag only moves the instant into UTC before formatting.
    val formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
    if(useUTC == true){
        formatter.timeZone = TimeZone.getTimeZone("UTC")
    }
    return formatter.format(this)
}

fun Date.toDateMediumFormat(useUTC: Boolean? = false): String {
    val formatter = DateFormat.getDateInstance(DateFormat.MEDIUM)
    if(useUTC == true){
        formatter.timeZone = TimeZone.getTimeZone("UTC")
    }
    return formatter.format(this)
}

fun Date.toDateTimeFullFormat(): String {
    // FULL date style usually spells out the weekday and month in the default locale.
    return DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT).format(this)
}

/*
* Return true if dates are the same day, month and year
* */
fun Date.isSameDay(other: Date): Boolean {
    val firstCal = Calendar.getInstance()
    firstCal.time = this
    val secondCal = Calendar.getInstance()
    secondCal.time = other
    // Fields are read in the default zone, so two instants on the same local day match even if
    // they fall on different UTC days.
    return (firstCal.get(Calendar.MONTH) == secondCal.get(Calendar.MONTH) &&
            firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR) &&
            firstCal.get(Calendar.DAY_OF_MONTH) == secondCal.get(Calendar.DAY_OF_MONTH))
}

/**
 * The default argument is now, so d.isSameHour() asks whether d lies in the current local clock
 * hour.
 */
fun Date.isSameHour(other: Date = Date()): Boolean {
    val firstCal = Calendar.getInstance()
    firstCal.time = this
    val secondCal = Calendar.getInstance()
    secondCal.time = other
    return (firstCal.get(Calendar.MONTH) == secondCal.get(Calendar.MONTH) &&
            firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR) &&
            firstCal.get(Calendar.DAY_OF_MONTH) == secondCal.get(Calendar.DAY_OF_MONTH) &&
            firstCal.get(Calendar.HOUR_OF_DAY) == secondCal.get(Calendar.HOUR_OF_DAY))
}

fun Date.isSameWeek(): Boolean {
    val firstCal = Calendar.getInstance()
    firstCal.time = this
    val secondCal = Calendar.getInstance()
    secondCal.time = Date()
    // WEEK_OF_YEAR alone repeats every year, so the eight-day distance check keeps the same week
    // number from another year from matching; the week start follows the default locale's
    // Calendar.
    return (firstCal.get(Calendar.WEEK_OF_YEAR) == secondCal.get(Calendar.WEEK_OF_YEAR) &&
            Math.abs(firstCal.timeInMillis - secondCal.timeInMillis) < 8L * 24 * 60 * 60 * 1000)
}

fun Date.isYesterday(): Boolean {
    val firstCal = Calendar.getInstance()
    firstCal.time = this
    val secondCal = Calendar.getInstance()
    secondCal.time = Date()
    // Only calendar days count: 23:59 yesterday is one day before 00:01 today, while a moment 25
    // hours before 00:30 is two days back. Future dates give negative counts and fail.
    return (Days.daysBetween(LocalDate(firstCal), LocalDate(secondCal)).days == 1)
}

fun Date.isLastSevenDays(): Boolean {
    val firstCal = Calendar.getInstance()
    firstCal.time = this
    val secondCal = Calendar.getInstance()
    secondCal.time = Date()
    // The range 1..6 excludes today (0) and future dates (negative).
    return (Days.daysBetween(LocalDate(firstCal), LocalDate(secondCal)).days in 1..6)
}

fun Date.isSameMonth(other: Date): Boolean {
    val firstCal = Calendar.getInstance()
    firstCal.time = this
    val secondCal = Calendar.getInstance()
    secondCal.time = other
    // Compares month and year only, in the default zone.
    return (firstCal.get(Calendar.MONTH) == secondCal.get(Calendar.MONTH) &&
            firstCal.get(Calendar.YEAR) == secondCal.get(Calendar.YEAR))
}

fun Date.dayFormat(context: Context?): String {
    val format = SimpleDateFormat("E, d MMM yyyy", Locale.getDefault())
    // A date on today's local day shows the localized "today" label; any other date uses "E, d MMM
    // yyyy".
    return if (isSameDay(Date())) {
        R.string.lb_today.idToString(context)
    } else {
        format.format(this)
    }
}


/**
 * Return Date Formatted like yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
 */
fun Date.toStringServerFormat(timezone: String? = "UTC"): String {
    return try {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        if (timezone != null) {
            // Passing null skips this, leaving the device default zone; an unknown zone ID makes
            // TimeZone.getTimeZone fall back to GMT instead of throwing.
            format.timeZone = TimeZone.getTimeZone(timezone)
        }
        format.format(this)
    } catch (exc: Exception) {
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_CONVERSION,
                "DateExtensions::toStringServerFormat",
                message = "Impossible Convert Date to String Server format date= $this",
                cause = exc
            )
        )
        "Unknown"
    }
}

/**
 * Works on a Calendar copy in the default zone and returns a new Date. Calendar is lenient by
 * default, so 25 rolls over to 01:00 on the next day; minutes and seconds below roll over the same
 * way.
 */
fun Date.changeHours(hours: Int): Date {
    val mDate = this
    val cal = Calendar.getInstance()
    cal.time = mDate
    cal.set(Calendar.HOUR_OF_DAY, hours)
    return cal.time
}

fun Date.changeMinutes(minutes: Int): Date {
    val mDate = this
    val cal = Calendar.getInstance()
    cal.time = mDate
    cal.set(Calendar.MINUTE, minutes)
    return cal.time
}

fun Date.changeSeconds(seconds: Int): Date {
    val mDate = this
    val cal = Calendar.getInstance()
    cal.time = mDate
    cal.set(Calendar.SECOND, seconds)
    return cal.time
}

fun Date.getDurationInSeconds(): Int {
    val cal = Calendar.getInstance()
    cal.time = this
    // Seconds since local midnight from the clock fields: 01:30:15 gives 3600 + 1800 + 15 = 5415,
    // and milliseconds are ignored.
    return cal.get(Calendar.HOUR_OF_DAY) * 3600 + cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND)
}

fun Date.convertToHoursMinutesSeconds(timeZone: TimeZone = TimeZone.getDefault()): Triple<Int, Int, Int> {
    // The zone is a parameter here, so the same Date yields different triples in different zones.
    val cal = GregorianCalendar(timeZone)
    cal.time = this
    return Triple(
        cal.get(Calendar.HOUR_OF_DAY),
        cal.get(Calendar.MINUTE),
        cal.get(Calendar.SECOND)
    )
}

fun Date.toUTCServerFormat(): Date {
    val mDate = this
    val cal = Calendar.getInstance()
    // The zone is set before the time, so the zeroed fields are UTC ones and the result is UTC
    // midnight of the UTC day holding this instant; milliseconds are left as they were.
    cal.timeZone = TimeZone.getTimeZone("UTC")
    cal.time = mDate
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    return cal.time
}

/*
* return yyyy-MM-dd in UTC format Ex: 2019-10-04
* */
fun Date.toStringPromoteFormat(): String? {
    return try {
        // Uses the UTC day, so a local evening in a zone west of UTC can print the following date.
        val df: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        df.timeZone = TimeZone.getTimeZone("UTC")
        df.format(this)
    } catch (exc: Exception) {
        GlobalWrapper.analyticsCallbacks?.logNonFatalException(
            AppExceptions(
                GalvoToException.CODE_ERROR_CONVERSION,
                "DateExtensions::toStringPromoteFormat",
                message = "Impossible Convert Date to String Promote format date= $this",
                cause = exc
            )
        )
        null
    }
}


/**
 * Local midnight in the default zone with milliseconds cleared, so any two instants on the same
 * local day yield equal Dates.
 */
fun Date.dateWithOutTime(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}

fun daysBetween(startDate: Date, endDate: Date): Long {
    // Both ends are moved to local midnight first, so the time of day never counts, and the
    // rounding absorbs the hour that a daylight-saving change adds or removes between midnights.
    val diff = endDate.dateWithOutTime().time - startDate.dateWithOutTime().time
    // Divides by 86,400,000 ms per day and rounds to the nearest whole day. For example, midnight Dec 8 to
    // midnight Dec 10 gives 2, and the reversed order gives -2.
    return Math.round(diff / (24.0 * 60 * 60 * 1000))
}

/**
 * Past dates return a fresh current Date; a current or future date returns the receiver itself.
 */
fun Date.getDateOrCurrent(): Date {
    val currentDate = Date()
    return if (this.before(currentDate)) currentDate else this
}
