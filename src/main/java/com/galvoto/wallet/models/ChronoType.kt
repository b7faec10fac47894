package com.galvoto.wallet.models

import android.content.Context
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.translations.R

/**
 * The unit of a transaction's retention period.
 */
enum class ChronoType {
    NANOS,
    MICROS,
    MILLIS,
    SECONDS,
    MINUTES,
    HOURS,
    HALF_DAYS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS,
    DECADES,
    CENTURIES,
    MILLENNIA,
    ERAS,
    FOREVER;

    /**
     * How long a retained transaction stays on hold, [amount] of this unit, e.g. "On hold • 7 days";
     * null without an amount.
     */
    fun getDescriptionLabel(amount: Long?, context: Context?): String? {
        amount ?: return null
        val period = when (this) {
            DAYS -> amount.quantityFormatter(context, R.string.lb_x_day, R.string.lb_x_days)
            else -> "$amount ${name.lowercase().replace('_', ' ')}"
        }
        return "${R.string.lb_on_hold.idToString(context)} \u2022 $period"
    }
}
