/*
 * Builds overview stat cards. The Long and Double builders compare a current value with a
 * comparison value, choose a trend type and icon from the percentage change, and pass the result
 * to one private factory. The factory packs the label, value and percentage into OverviewStatData
 * and attaches a click action. That action opens promoted stats, or a subscription sheet when
 * statistics aren't allowed, or otherwise the general overview stats screen.
 */
package com.galvoto.studio.overview.extensions

import android.app.Activity
import com.galvoto.api.stats.models.Filter
import com.galvoto.designsystem.R
import com.galvoto.global.extensions.toDecimalNumberFormat
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.mainuser.GlobalExposedConfigurationManager
import com.galvoto.models.forms.LabelData
import com.galvoto.models.stats.ActivityType
import com.galvoto.models.stats.StatsType
import com.galvoto.models.subscriptions.models.SubscriptionCTAType
import com.galvoto.studio.extensions.openSubscriptionSheet
import com.galvoto.studio.overview.holders.OverviewCardStatFilterHolder
import com.galvoto.studio.overview.models.OverviewStatData
import com.galvoto.studio.overview.models.TypePercentage
import com.galvoto.studio.overview.stats.OverviewStatsFragment
import com.galvoto.studio.stats.UserStatsFragment
import com.galvoto.studio.stats.models.StatData
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet

/**
 * The receiver string becomes the card's main value. For example, 150 against 100 gives 50.0,
 * which is POSITIVE with an up-right arrow.
 */
fun String.getCardStatsFilterHolder(timeRange: TimeRange?, activity: Activity?, statsType: StatsType, currentValue: Long?, compareValue: Long?, statData: StatData? = null, objectType: Filter.ObjectType? = null): OverviewCardStatFilterHolder {
        val difference = compareDifference(currentValue, compareValue)
        val percentageType: TypePercentage?
        val typePercentageIcon: Int?
        when {
            // A rise from a zero baseline has no percentage, because difference is null, yet it is
            // still marked positive, with no icon. This test must come first, or the case would
            // fall through to the else branch.
            currentValue != null && currentValue > 0 && compareValue != null && compareValue == 0L -> {
                typePercentageIcon = null
                percentageType = TypePercentage.POSITIVE
            }
            // For example, 80 against 100 gives -20.0, so the card is NEGATIVE with a down-right
            // arrow. Equal values give exactly 0.0, which shows the neutral minus icon.
            difference != null -> when {
                    difference > 0 -> {
                        percentageType = TypePercentage.POSITIVE
                        typePercentageIcon = R.drawable.ic_arrow_narrow_up_right_line_24
                    }
                    difference < 0 -> {
                        percentageType = TypePercentage.NEGATIVE
                        typePercentageIcon = R.drawable.ic_arrow_narrow_down_right_line_24
                    }
                    else -> {
                        percentageType = TypePercentage.NEUTRAL
                        typePercentageIcon = R.drawable.ic_minus_01_line_24
                    }
                }
            else -> {
                // Reached when either value is null, or when the baseline is zero and the current
                // value is zero or negative but not equal to it.
                typePercentageIcon = null
                percentageType = null
            }
        }
        return getOverviewCardStatFilterHolder(this, timeRange, activity, statsType, statData, percentageType, typePercentageIcon, difference, objectType)
}

/**
 * A card for [value] with nothing to compare it with, so it shows no percentage.
 */
fun getCardStatsFilterHolder(value: String, timeRange: TimeRange?, activity: Activity?, statsType: StatsType, currentValue: Long?, statData: StatData? = null, objectType: Filter.ObjectType? = null): OverviewCardStatFilterHolder =
        value.getCardStatsFilterHolder(timeRange, activity, statsType, currentValue, null, statData, objectType)

/**
 * Mirrors the Long overload. Here compareValue == 0.0 is false for null, so the zero-baseline test
 * needs no separate null check.
 */
fun String.getCardStatsFilterHolder(timeRange: TimeRange?, activity: Activity?, statsType: StatsType, currentValue: Double?, compareValue: Double?, statData: StatData? = null, objectType: Filter.ObjectType? = null): OverviewCardStatFilterHolder {

        val difference = compareDifference(currentValue, compareValue)
        val percentageType: TypePercentage?
        var typePercentageIcon: Int?
        when {
            currentValue != null && currentValue > 0 && compareValue == 0.0 -> {
                percentageType = TypePercentage.POSITIVE
                typePercentageIcon = null
            }
            difference != null -> when {
                    difference > 0 -> {
                        typePercentageIcon = R.drawable.ic_arrow_narrow_up_right_line_24
                        percentageType = TypePercentage.POSITIVE
                    }
                    difference < 0 -> {
                        typePercentageIcon = R.drawable.ic_arrow_narrow_down_right_line_24
                        percentageType = TypePercentage.NEGATIVE
                    }
                    else -> {
                        typePercentageIcon = R.drawable.ic_minus_01_line_24
                        percentageType = TypePercentage.NEUTRAL
                    }
                }
            else -> {
                percentageType = null
                typePercentageIcon = null
            }
        }
        return getOverviewCardStatFilterHolder(this, timeRange, activity, statsType, statData, percentageType, typePercentageIcon, difference, objectType)
}

/**
 * The first label uses the stat type's name as its id, along with its label and icon. The
 * percentage label is built even when percentageValue is null, and its text comes from
 * toDecimalNumberFormat on that nullable value.
 */
private fun getOverviewCardStatFilterHolder(value: String, timeRange: TimeRange?, activity: Activity?, statsType: StatsType, statData: StatData?, typePercentage: TypePercentage?, percentageValueIcon: Int?, percentageValue: Double?, objectType: Filter.ObjectType?) = OverviewCardStatFilterHolder(OverviewStatData(statsType.name, LabelData(statsType.getStatsTypeLabel(), null, statsType.getStatsTypeIcon(), null),
        LabelData(null, value, null, null),
        LabelData(null, "${percentageValue.toDecimalNumberFormat()}%", percentageValueIcon, null),
        typePercentage, statsType
    )) {

            // When the host isn't a MainActivityCallbacks, callbacks is null and the click does
            // nothing.
            val callbacks = activity as? MainActivityCallbacks
            // The promoted route needs both the promote flag and an object type. Otherwise the
            // general stats screen opens for this card's stat type and defaults to the last week
            // when no time range is given.
            if (statData?.isFromPromote == true && objectType != null) {
                // When the global configuration doesn't allow statistics, a subscription sheet
                // opens in place of the promoted stats screen.
                if (GlobalExposedConfigurationManager.instance.globalExposedConfiguration.statistics.canUse) {
                    // it is the clicked card's data. A missing activity type falls back to PLAYED,
                    // and a missing time range falls back to a default TimeRange().
                    callbacks?.pushFragment(UserStatsFragment.newInstance(com.galvoto.translations.R.string.lb_promoted_stats, it.statsType.activityType ?: ActivityType.PLAYED, timeRange
                        ?: TimeRange(), statData, objectType))
                } else {
                    callbacks?.openSubscriptionSheet(SubscriptionCTAType.STATS, com.galvoto.translations.R.string.lb_promoted_stats.toString())
                }
            } else {
                callbacks?.pushFragment(OverviewStatsFragment.newInstance(timeRange?.timeSet ?: TimeRangeSet.LAST_WEEK, statsType))
            }

}


/**
 * Returns the percentage change from compareValue to currentValue, or null when either value is
 * missing or the baseline is zero. For example, 150 against 100 gives 1.5 × 100 − 100 = 50.0, and
 * 0 against 0 returns 0.0 through the equality branch before the zero check.
 */
private fun compareDifference(currentValue: Long?, compareValue: Long?): Double? {
    var difference: Double? = null

    if (currentValue != null && compareValue != null) {
        //no change
        if (compareValue == currentValue) {
            difference = 0.0
        } else if (compareValue == 0L) {
            //no baseline, no percentage
        } else {
            // Converting to Double first avoids integer division; for example, 3 / 2 on Longs
            // would give 1 rather than 1.5.
            difference = (currentValue.toDouble() / compareValue) * 100 - 100
        }
    }

    return difference
}

/**
 * Same rules as the Long version. Equality here is exact, so values that differ only by rounding
 * produce a tiny non-zero change.
 */
private fun compareDifference(currentValue: Double?, compareValue: Double?): Double? {
    var difference: Double? = null

    if (currentValue != null && compareValue != null) {
        //no change
        if (compareValue == currentValue) {
            difference = 0.0
        } else if (compareValue == 0.0) {
            //no baseline, no percentage
        } else {
            difference = (currentValue / compareValue) * 100 - 100
        }

    }

    return difference
}
