/*
 * Holds a labelled date interval, parcelable and usable as a filter entry, and keeps a day count
 * derived from the two dates.
 */
package com.galvoto.studio.stats.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.global.extensions.daysBetween
import com.galvoto.models.interfaces.FilterList
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class TimeRange(
    var label: String = "",
    val timeSet: TimeRangeSet = TimeRangeSet.CUSTOM,
    var fromDate: Date = Date(),
    var toDate: Date = Date()
  ): Parcelable, FilterList {

    /**
     * The day count is not parcelled. Recreating the object runs this initializer again from the
     * restored dates.
     */
    @IgnoredOnParcel
    var duration: Int = toDate.daysBetween(fromDate)

    override fun getTitle(context: Context): String = label

    /**
     * Use this rather than assigning fromDate or toDate directly, because only this method
     * recomputes duration.
     */
    fun setTimeInterval(fromDate: Date, toDate: Date) {
        this.fromDate = fromDate
        this.toDate = toDate
        this.duration = toDate.daysBetween(fromDate)
    }

}
