package com.galvoto.global.extensions

import android.content.Context
import com.galvoto.translations.Language
import com.galvoto.translations.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil
import kotlin.math.log10
import kotlin.math.pow

//Date and Time Extensions

//Util function than returns timeAgo format by requested placeholders
fun Long.timeAgo(
    context: Context,
    secPlaceholder: Int,
    minPlaceholder: Int,
    houPlaceholder: Int,
    dayPlaceholder: Int,
    weekPlaceholder: Int
): String {
    var timeString = ""
    // Get time difference in seconds
    val now: Long = Date().time
    // The receiver is epoch milliseconds. Integer division truncates toward zero, so anything from
    // 999 ms ahead up to 5.999 s ago counts as "just now".
    val timeDifferenceInSeconds = (now - this) / 1000

    // Every branch rounds up with ceil, so 61 s shows 2 min and 3601 s shows 2 hours. The last
    // branch ends at 30 days, which ceil turns into 5 weeks. Negative or older values fall through
    // to defaultTime.
    when (timeDifferenceInSeconds) {
        //0.00 sec
        in (0..5) -> timeString = idToString(R.string.lb_just_now, context)

        //5.01 - 1.01 min
        in (6..60) -> {
            // The Long itself is passed, so the seconds string must use an integer conversion such
            // as %d.
            timeString = String.format(
                idToString(secPlaceholder, context),
                timeDifferenceInSeconds
            )
        }

        //1.01 - 60.01 min
        in (61..3600) -> {
            val minutes: Int = ceil(timeDifferenceInSeconds / 60.toDouble()).toInt()
            timeString = String.format(idToString(minPlaceholder, context), minutes)
        }

        //1.01 - 24.00 hours
        in (3601..86400) -> {
            val hours: Int = ceil(timeDifferenceInSeconds / 3600.toDouble()).toInt()
            timeString = String.format(idToString(houPlaceholder, context), hours)
        }

        //1.01 - 7.00 days
        in (86401..604800) -> {
            val days: Int = ceil(timeDifferenceInSeconds / 86400.toDouble()).toInt()
            timeString = String.format(idToString(dayPlaceholder, context), days)
        }

        //1.01 - 4 weeks
        in (604801..2592000) -> {
            val weeks: Int = ceil(timeDifferenceInSeconds / 604800.toDouble()).toInt()
            timeString = String.format(idToString(weekPlaceholder, context), weeks)
        }

        //any - any(if timeDifferenceInSeconds < 0 or > 4 weeks)
        else -> timeString = defaultTime()
    }

    return timeString
}

//Util function than returns timeAgo format by requested placeholders
fun Long.timeAgoV3(
    context: Context,
    secPlaceholder: Int,
    minPlaceholder: Int,
    houPlaceholder: Int,
    dayPlaceholder: Int,
    weekPlaceholder: Int
): String {
    var timeString = ""
    // Get time difference in seconds
    val now: Long = Date().timeStamp()
    // Unlike timeAgo, nothing is divided by 1000 here. The difference is checked against the same
    // second ranges, so the receiver and the timeStamp result must both be in seconds.
    val timeDifferenceInSeconds = now - this

    when (timeDifferenceInSeconds) {
        //0.00 sec
        in (0..5) -> timeString = idToString(R.string.lb_just_now, context)

        //5.01 - 1.01 min
        in (6..60) -> {
            timeString = String.format(
                idToString(secPlaceholder, context),
                timeDifferenceInSeconds
            )
        }

        //1.01 - 60.01 min
        in (61..3600) -> {
            val minutes: Int = ceil(timeDifferenceInSeconds / 60.toDouble()).toInt()
            timeString = String.format(idToString(minPlaceholder, context), minutes)
        }

        //1.01 - 24.00 hours
        in (3601..86400) -> {
            val hours: Int = ceil(timeDifferenceInSeconds / 3600.toDouble()).toInt()
            timeString = String.format(idToString(houPlaceholder, context), hours)
        }

        //1.01 - 7.00 days
        in (86401..604800) -> {
            val days: Int = ceil(timeDifferenceInSeconds / 86400.toDouble()).toInt()
            timeString = String.format(idToString(dayPlaceholder, context), days)
        }

        //1.01 - 4 weeks
        in (604801..2592000) -> {
            val weeks: Int = ceil(timeDifferenceInSeconds / 604800.toDouble()).toInt()
            timeString = String.format(idToString(weekPlaceholder, context), weeks)
        }

        //any - any(if timeDifferenceInSeconds < 0 or > 4 weeks)
        else -> timeString = getLocalTimeStamp().defaultTime()
    }

    return timeString
}

//Long (timestamp) to Date
fun Long.toDate(): Date = Date(this)

/**
 * The receiver is in seconds and is turned into milliseconds before building the Date.
 */
fun Long.toDateServer(): Date = Date(this.getLocalTimeStamp())

fun Long.fullTimeLocal(): String = this.toDate().fullTime()

fun Long.fullTimeServer(): String = this.toDateServer().fullTime()

fun Long.toByteString(): String {
    // log10 is undefined at zero and below, so those values return a bare "0" with no unit.
    if (this <= 0)
        return "0"

    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    // This counts the 1024 steps and truncates them. For 1536 it gives 1 and prints "1.5 kB", and
    // for 1000 it gives 0 and prints "1,000 B". Grouping and decimal signs follow the default
    // locale.
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()

    return DecimalFormat("#,##0.#").format(
        this.toDouble() / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
}

fun Long.toHourFormat(): String {
    val date = this.toDate()
    // This is a 24-hour clock in the device time zone.
    return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
}

fun Long.toDateTimeMediumFormat(): String = this.toDate().toDateTimeMediumFormat()

fun Long.toDateMediumFormat(): String = this.toDate().toDateMediumFormat()

fun Long.monthDayFormat(): String = this.toDate().monthDayFormat()

fun Long.toDateMonthDayFormat(): String = this.toDate().monthDayFormat()

fun Long.toDateTimeFullFormat(): String = this.toDate().toDateTimeFullFormat()

//Milliseconds to "mm:ss" label
fun Long.millisToMinutesLabel(): String {
    // The sub-second part is dropped, so 61999 ms gives "01:01".
    return (this / 1000).secondsToMinutesLabel()
}

//Seconds to "mm:ss" label
fun Long.secondsToMinutesLabel(): String {
    val secondsOfAll = this % 60
    // Minutes never wrap into hours and are padded to two digits only, so 3725 gives "62:05".
    val minutesOfAll = (this - secondsOfAll) / 60

    val minutes = if (minutesOfAll < 10) "0$minutesOfAll" else minutesOfAll.toString()
    val seconds = if (secondsOfAll < 10) "0$secondsOfAll" else secondsOfAll.toString()

    return "$minutes:$seconds"
}

fun Long.secondsToMinutesLabelFormatter(): String {
    val secondsOfAll = this % 60
    val minutesOfAll = (this - secondsOfAll) / 60

    // Whole minutes drop the seconds part, so 120 gives "2" and 125 gives "2:05".
    val seconds = when {
        (secondsOfAll == 0L) -> ""
        (secondsOfAll in (1..9)) -> ":0$secondsOfAll"
        else -> ":$secondsOfAll"
    }

    return "$minutesOfAll$seconds"
}

fun Long.secondsToMinutesLabelFormatterWithZero(): String {
    val secondsOfAll = this % 60
    val minutesOfAll = (this - secondsOfAll) / 60

    // Whole minutes keep ":00", so 120 gives "2:00".
    val seconds = when {
        (secondsOfAll == 0L) -> ":00"
        (secondsOfAll in (1..9)) -> ":0$secondsOfAll"
        else -> ":$secondsOfAll"
    }

    return "$minutesOfAll$seconds"
}

fun Long.getTimeSpanDays(pastDate: Long): Int {
    val diff = this.getTimeSpanHours(pastDate)
    // This truncates, so 47 hours counts as 1 day.
    return diff / 24
}

fun Long.getTimeSpanHours(pastDate: Long): Int {
    // Both values are milliseconds, and the result is truncated to whole hours.
    val diffInSec = (this - pastDate) / 1000
    val diffInHour = diffInSec / 60 / 60
    return diffInHour.toInt()
}

//Long (timestamp)  time in format
// - seconds | minutes | hours | days | weeks ago(short)
// - Month day(if it is current year, e.g. Mar 23) / Month day year(other years, e.g. Mar 23 2018)
fun Long.timeWithAgoShort(context: Context): String = timeAgo(
    context,
    R.string.lb_x_second_ago,
    R.string.lb_x_min_ago,
    R.string.lb_x_hour_ago,
    R.string.lb_x_day_ago,
    R.string.lb_x_week_ago
)

//Long (timestamp)  time in format
// - seconds | minutes | hours | days | weeks ago(long)
// - Month day(if it is current year, e.g. Mar 23) / Month day year(other years, e.g. Mar 23 2018)
fun Long.timeWithAgoLong(context: Context): String = timeAgo(
    context,
    R.string.lb_plural_seconds_ago,
    R.string.lb_plural_minutes_ago,
    R.string.lb_plural_hours_ago,
    R.string.lb_plural_days_ago,
    R.string.lb_plural_weeks_ago
)

//Long (timestamp)  time in format
// - seconds | minutes | hours | days | weeks(short value)
// - Month day(if it is current year, e.g. Mar 23) / Month day year(other years, e.g. Mar 23 2018)
fun Long.timeWithoutAgo(context: Context): String = timeAgo(
    context,
    R.string.lb_x_short_second,
    R.string.lb_x_short_min,
    R.string.lb_x_short_hour,
    R.string.lb_x_short_day,
    R.string.lb_x_short_week
)

//Long (timestamp)  time in format
// - seconds | minutes | hours | days | weeks(short format)
// - Month day(if it is current year, e.g. Mar 23) / Month day year(other years, e.g. Mar 23 2018)
fun Long.timeWithoutAgoV3(context: Context): String = timeAgoV3(
    context,
    R.string.lb_x_short_second,
    R.string.lb_x_short_min,
    R.string.lb_x_short_hour,
    R.string.lb_x_short_day,
    R.string.lb_x_short_week
)

//Long (timestamp)  time in format
// - Month day(if it is current year, e.g. Mar 23) / Month day year(other years, e.g. Mar 23 2018)
fun Long.defaultTime(): String {
    val date = toDate()
    val c = Calendar.getInstance()
    c.time = date
    // The year is compared in the device time zone, so a date close to New Year can land on either
    // side depending on the zone.
    val dateYear = c.get(Calendar.YEAR)
    c.time = Date()
    val thisYear = c.get(Calendar.YEAR)

    return if (dateYear == thisYear) {
        // capitalize makes the first letter uppercase for locales whose month abbreviations start
        // in lowercase.
        SimpleDateFormat("MMM d", Language.locale).format(date).capitalize()
    } else {
        SimpleDateFormat("MMM d yyyy", Language.locale).format(date).capitalize()
    }
}

//Timestamp to day, month, year
fun Long.convertToDayMonthYear(isUTC: Boolean? = false): Triple<Int, Int, Int> {
    val calendar = Calendar.getInstance()

    // null is treated like false, and the device time zone is used.
    if (isUTC == true) {
        calendar.timeZone = TimeZone.getTimeZone("UTC")
    }

    calendar.timeInMillis = this
    val year = calendar[Calendar.YEAR]
    // Calendar.MONTH is zero-based, so January is 0.
    val month = calendar[Calendar.MONTH]
    val day = calendar[Calendar.DATE]
    return Triple(year, month, day)
}

//Timestamp to hour, minute
fun Long.convertToHoursMinutes(isUTC: Boolean? = false): Pair<Int, Int> {
    val calendar = Calendar.getInstance()

    if (isUTC == true) {
        calendar.timeZone = TimeZone.getTimeZone("UTC")
    }
    calendar.timeInMillis = this
    // HOUR_OF_DAY runs from 0 to 23.
    val hour = calendar[Calendar.HOUR_OF_DAY]
    val minute = calendar[Calendar.MINUTE]
    return Pair(hour, minute)
}

fun Long.convertToHoursMinutesSeconds(timeZone: TimeZone = TimeZone.getDefault()): Triple<Int, Int, Int> {
    val calendar = GregorianCalendar(timeZone)
    calendar.setTimeInMillis(this)
    return Triple(
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        calendar.get(Calendar.SECOND)
    )
}

fun Long.fullDate(): String {
    val date = this.toDate()

    val c = Calendar.getInstance()
    c.time = date
    val dateYear = c.get(Calendar.YEAR)
    c.time = Date()
    val thisYear = c.get(Calendar.YEAR)

    return if (dateYear == thisYear) {
        SimpleDateFormat("MMM d", Language.locale).format(date).capitalize()
    } else {
        SimpleDateFormat("MMM d yyyy", Language.locale).format(date).capitalize()
    }
}

fun Long.getTimeIntervalDaysServer(pastDate: Long): Int {
    val end = this
    val start = pastDate

    // Both values are seconds here, not milliseconds. The result truncates, so 172799 s gives 1
    // day.
    val diffInDays = (end - start) / 60 / 60 / 24
    return diffInDays.toInt()
}

fun Long.pluralOrSingularLabel(context: Context, singular: Int, plural: Int): String {
    // Only exactly 1 takes the singular label; 0 and negative values take the plural one.
    return if (this == 1L) {
        idToString(singular, context)
    } else {
        idToString(plural, context)
    }
}

//convert server timeStamp in seconds to milliSeconds
fun Long.getLocalTimeStamp(): Long {
    return this * 1000
}
