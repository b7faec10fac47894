/*
 * Builds a start–end segment from a fragment and throws a ParsingException when the fragment or
 * either bound is null; initWithSafe runs the same parse inside AnalyticsManager.runSafelyAndLog.
 */
package com.galvoto.beatid.copies.models

import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.RsMatchSegmentFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.interfaces.SegmentedBarData
import kotlinx.parcelize.Parcelize

@Parcelize
class MatchSegment(override val start: Int, override val end: Int) : Parcelable, SegmentedBarData {

    companion object {
        @Throws(ParsingException::class)
        fun initWith(matchSegmentFragment: RsMatchSegmentFragment?): MatchSegment {
            return if (matchSegmentFragment == null) {
                throw ParsingException.decodingException(
                    rawData = "$matchSegmentFragment",
                    message = "matchSegmentFragment is Null"
                )
            } else {
                // Each missing bound gets its own message, so the exception names which of start
                // or end was absent.
                val start = matchSegmentFragment.start ?: throw ParsingException.decodingException(
                    rawData = "$matchSegmentFragment",
                    message = "matchSegmentFragment.start is Null"
                )
                val end = matchSegmentFragment.end ?: throw ParsingException.decodingException(
                    rawData = "$matchSegmentFragment",
                    message = "matchSegmentFragment.end is Null"
                )
                // The order of the bounds is not checked: start 40 with end 10 is kept as given.
                MatchSegment(
                    start = start,
                    end = end
                )
            }
        }

        /**
         * Failures are passed to runSafelyAndLog, and the return type is inferred from that
         * helper.
         */
        fun initWithSafe(matchSegmentFragment: RsMatchSegmentFragment?) =
            AnalyticsManager.runSafelyAndLog { initWith(matchSegmentFragment) }
    }
}
