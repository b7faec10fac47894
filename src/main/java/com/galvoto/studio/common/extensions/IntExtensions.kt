/*
 * Treats the receiver as a day count and returns startDate shifted by it. For example,
 * 3.daysFromDate(d) is three days after d, and negative counts go back.
 */
package com.galvoto.studio.common.extensions

import java.util.Calendar
import java.util.Date

internal fun Int.daysFromDate(startDate: Date): Date {
    val cal = Calendar.getInstance()
    cal.time = startDate
    cal.add(Calendar.DAY_OF_YEAR, this)
    return cal.time
}
