/*
 * Turns a Long, via the toDate extension, into capitalized date labels at hour, day, month and
 * year scale, plus one full timestamp. Each call builds a new SimpleDateFormat in the device's
 * default locale, so day and month names follow the user's language.
 */
package com.galvoto.studio.common.extensions

import com.galvoto.global.extensions.capitalize
import com.galvoto.global.extensions.toDate
import java.text.SimpleDateFormat
import java.util.Locale

fun Long.toMarkerLabel(): String {
    return this.toDate().let {
        SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(it).capitalize()
    }
}

fun Long.toHourMarkerLabel(): String {
    return this.toDate().let {
        SimpleDateFormat("EEE, HH:mm", Locale.getDefault()).format(it).capitalize()
    }
}


fun Long.toWeekFormat(): String {
    return this.toDate().let {
        SimpleDateFormat("EEE", Locale.getDefault()).format(it).capitalize()
    }
}

fun Long.toMonthFormat(): String {
    return this.toDate().let {
        SimpleDateFormat("dMMM", Locale.getDefault()).format(it).capitalize()
    }
}

fun Long.toYearFormat(): String {
    return this.toDate().let {
        SimpleDateFormat("MMM", Locale.getDefault()).format(it).capitalize()
    }
}

fun Long.toYearsFormat(): String {
    return this.toDate().let {
        SimpleDateFormat("MMM, yy", Locale.getDefault()).format(it).capitalize()
    }
}

/**
 * The pattern has no zone or offset, so the text is in the default time zone and the same Long
 * reads differently on devices in other zones.
 */
fun Long.toFullLabel(): String {
    return this.toDate().let {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(it).capitalize()
    }
}
