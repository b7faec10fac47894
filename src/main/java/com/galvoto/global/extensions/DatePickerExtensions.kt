package com.galvoto.global.extensions

import android.widget.DatePicker
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun DatePicker.getTimeInMillis(timeZone:TimeZone):Long {
    return getDate(timeZone).time
}

fun DatePicker.getDate(timeZone:TimeZone? = null):Date{
    val calendar = Calendar.getInstance()
    if (timeZone != null){
        calendar.timeZone = timeZone
    }
    // DatePicker months are 0-based like Calendar's. MILLISECOND is reset too, so the result is
    // exact midnight.
    calendar.set(year, month, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val chosenDate = calendar.time

    return chosenDate
}
