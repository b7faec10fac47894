package com.galvoto.studio.stats.models

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

enum class TimeRangeSet {
    TODAY, YESTERDAY, THIS_WEEK, THIS_MONTH, THIS_YEAR, LAST_7, LAST_14, LAST_30, LAST_60, LAST_90, LAST_WEEK, LAST_MONTH, LAST_YEAR,
    LAST_6, LAST_12, LAST_24, LAST_36, CUSTOM;

    /**
     * context may be null and is passed unchanged to idToString for every value.
     */
    fun getTimeRangeLabel(context: Context?): String =
        when (this) {
            TODAY -> R.string.lb_today.idToString(context)
            YESTERDAY -> R.string.lb_yesterday.idToString(context)
            THIS_WEEK -> R.string.lb_this_week.idToString(context)
            THIS_MONTH -> R.string.lb_this_month.idToString(context)
            LAST_WEEK -> R.string.lb_last_week.idToString(context)
            LAST_MONTH -> R.string.lb_last_month.idToString(context)
            else -> String.format(R.string.lb_last_x_days.idToString(context), numberOfDays)
        }

    fun getTimeRangePlaysLabel(context: Context): String =
        when (this) {
            // These six ranges put their own label, lowercased, into lb_plays_x. Every other value
            // goes through lb_plays_last_x_days with numberOfDays.
            TODAY, YESTERDAY, THIS_WEEK, THIS_MONTH, LAST_WEEK, LAST_MONTH ->
                String.format(R.string.lb_plays_x.idToString(context), getTimeRangeLabel(context).lowercase())
            else ->
                String.format(R.string.lb_plays_last_x_days.idToString(context), numberOfDays)
        }

    /**
     * Gives the same text as getTimeRangePlaysLabel for every value.
     */
    fun getTimeRangeDefaultLabel(context: Context): String =
        when (this) {
            TODAY, YESTERDAY, THIS_WEEK, THIS_MONTH, LAST_WEEK, LAST_MONTH ->
                String.format(
                    R.string.lb_plays_x.idToString(context),
                    getTimeRangeLabel(context).lowercase()
                )
            else -> String.format(R.string.lb_plays_last_x_days.idToString(context), numberOfDays)
        }

    /**
     * Only the LAST_7 to LAST_90 day ranges have a count. Every other value gives 0, and that 0 is
     * what the format calls above receive.
     */
    private val numberOfDays
        get() = when (this) {
            LAST_7 -> 7
            LAST_14 -> 14
            LAST_30 -> 30
            LAST_60 -> 60
            LAST_90 -> 90
            else -> 0
        }
}
