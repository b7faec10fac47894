/*
 * Defines the time ranges offered for stats and turns each one into display text through string
 * resources. getTimeRangeLabel builds the plain label, and the two plays-label methods put that
 * label, lowercased, into a plays template. The rolling day ranges instead pass their day count
 * from numberOfDays into a separate template.
 */
package com.galvoto.studio.stats.models

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R

enum class TimeRangeSet {
    TODAY, YESTERDAY, THIS_WEEK, THIS_MONTH, THIS_YEAR, LAST_7, LAST_14, LAST_30, LAST_60, LAST_90, LAST_WEEK, LAST_MONTH, LAST_YEAR,
    LAST_6, LAST_12, LAST_24, LAST_36, CUSTOM;

    /**
     * The context is passed as is to idToString. The else branch catches only LAST_7 to LAST_90,
     * so LAST_30 gives lb_last_x_days formatted with 30.
     */
    fun getTimeRangeLabel(context: Context?): String =
        when (this) {
            TODAY -> R.string.lb_today.idToString(context)
            YESTERDAY -> R.string.lb_yesterday.idToString(context)
            THIS_WEEK -> R.string.lb_this_week.idToString(context)
            THIS_MONTH -> R.string.lb_this_month.idToString(context)
            LAST_WEEK -> R.string.lb_last_week.idToString(context)
            LAST_MONTH -> R.string.lb_last_month.idToString(context)
            THIS_YEAR -> R.string.lb_this_year.idToString(context)
            LAST_YEAR -> R.string.lb_last_year.idToString(context)
            // The month counts are written inline because numberOfDays returns 0 for these values.
            LAST_6 -> String.format(R.string.lb_last_x_months.idToString(context), 6)
            LAST_12 -> String.format(R.string.lb_last_x_months.idToString(context), 12)
            LAST_24 -> String.format(R.string.lb_last_x_months.idToString(context), 24)
            LAST_36 -> String.format(R.string.lb_last_x_months.idToString(context), 36)
            CUSTOM -> R.string.lb_custom.idToString(context)
            else -> String.format(R.string.lb_last_x_days.idToString(context), numberOfDays)
        }

    fun getTimeRangePlaysLabel(context: Context): String =
        when (this) {
            // These ranges put their own label, lowercased, into lb_plays_x. The day ranges
            // (LAST_7 to LAST_90) go through lb_plays_last_x_days with numberOfDays.
            TODAY, YESTERDAY, THIS_WEEK, THIS_MONTH, THIS_YEAR, LAST_WEEK, LAST_MONTH, LAST_YEAR,
            LAST_6, LAST_12, LAST_24, LAST_36, CUSTOM ->
                String.format(R.string.lb_plays_x.idToString(context), getTimeRangeLabel(context).lowercase())
            else ->
                String.format(R.string.lb_plays_last_x_days.idToString(context), numberOfDays)
        }

    fun getTimeRangeDefaultLabel(context: Context): String =
        when (this) {
            // This list matches the one in getTimeRangePlaysLabel. A new value left out of it
            // falls to the else branch and is formatted with a day count of 0.
            TODAY, YESTERDAY, THIS_WEEK, THIS_MONTH, THIS_YEAR, LAST_WEEK, LAST_MONTH, LAST_YEAR,
            LAST_6, LAST_12, LAST_24, LAST_36, CUSTOM ->
                String.format(
                    R.string.lb_plays_x.idToString(context),
                    getTimeRangeLabel(context).lowercase()
                )
            else -> String.format(R.string.lb_plays_last_x_days.idToString(context), numberOfDays)
        }

    /**
     * Only the LAST_7 to LAST_90 day ranges have a count, and only those reach it above. Every
     * other value gives 0.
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
