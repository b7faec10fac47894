/*
 * Builds the fixed list of time-range filters for distribution earnings. Each filter pairs a
 * localized label and a TimeRangeSet key with start and end bounds computed by the date
 * extensions. Two ranges cover calendar years, and four are 6, 12, 24 and 36 month windows that
 * share one end bound.
 */
package com.galvoto.studio.earnings

import android.content.Context
import com.galvoto.global.extensions.daysAgo
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.monthsAgo
import com.galvoto.global.extensions.yearsAgo
import com.galvoto.studio.stats.models.TimeRange
import com.galvoto.studio.stats.models.TimeRangeSet
import com.galvoto.translations.R

class DistroEarningsStore
{
	companion object
	{
		private const val TAG = "MUSIC_DISTRO_EARNINGS_STORE"

		// Passed as the day argument of each yearly range's end bound, between 11 and 23, 59, 59.
		private const val LAST_DAY_OF_MONTH = 0

		// Lazy accessor for the single instance that Holder creates on first access.
		private val INSTANCE: DistroEarningsStore by lazy {
			Holder.INSTANCE
		}

		// Labels resolve through idToString with the given, possibly null, context. The month
		// windows fill one lb_last_x_months format string with their count, so the LAST_6 label is
		// that text formatted with 6. The list order is this year, last year, then 6, 12, 24 and
		// 36 months, each window starting at N.monthsAgo.
		fun fetchTimeRangeFilters(context: Context?): List<TimeRange>
		{
			return listOf(
				TimeRange(
					R.string.lb_this_year.idToString(context),
					TimeRangeSet.THIS_YEAR,
					0.yearsAgo(0, 1, 0, 0, 0),
					0.yearsAgo(11, LAST_DAY_OF_MONTH, 23, 59, 59)
				),

				TimeRange(
					R.string.lb_last_year.idToString(context),
					TimeRangeSet.LAST_YEAR,
					1.yearsAgo(0, 1, 0, 0, 0),
					1.yearsAgo(11, LAST_DAY_OF_MONTH, 23, 59, 59)
				),

				TimeRange(
					String.format(R.string.lb_last_x_months.idToString(context), 6),
					TimeRangeSet.LAST_6,
					6.monthsAgo(1, 0, 0, 0),
					0.daysAgo(0, 0, 0)
				),

				TimeRange(
					String.format(R.string.lb_last_x_months.idToString(context), 12),
					TimeRangeSet.LAST_12,
					12.monthsAgo(1, 0, 0, 0),
					0.daysAgo(0, 0, 0)
				),

				TimeRange(
					String.format(R.string.lb_last_x_months.idToString(context), 24),
					TimeRangeSet.LAST_24,
					24.monthsAgo(1, 0, 0, 0),
					0.daysAgo(0, 0, 0)
				),

				TimeRange(
					String.format(R.string.lb_last_x_months.idToString(context), 36),
					TimeRangeSet.LAST_36,
					36.monthsAgo(1, 0, 0, 0),
					0.daysAgo(0, 0, 0)
				)
			)
		}
	}

	private object Holder
	{
		val INSTANCE = DistroEarningsStore()
	}
}
