/*
 * Holds how much an asset and a copy overlap: two percentages, a match length and optional lists
 * of matching segments for each side. Instances are built from a RsMatchDataFragment by initWith,
 * which throws ParsingException on null input, or by initWithSafe, which runs initWith through
 * AnalyticsManager.runSafelyAndLog. They move between Android components as a Parcel, so
 * writeToParcel and Creator must keep the same field order.
 */
package com.galvoto.beatid.copies.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.RsMatchDataFragment
import com.galvoto.global.exceptions.ParsingException
import kotlinx.parcelize.parcelableCreator

class CopyMatchData(
    val copyPercentageAsset: Double,
    val copyPercentageCopy: Double,
    val lengthOfMatch: Int,
    val matchingSegmentsInAsset: List<MatchSegment>?,
    val matchingSegmentsInCopy: List<MatchSegment>?,
) : Parcelable {

    /**
     * Writes the three scalars first, then each segment list as a presence flag (0 for null, 1
     * otherwise), followed when present by its size and each segment in list order;
     * Creator.createFromParcel reads in exactly this order, so a change to one must be mirrored in
     * the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(copyPercentageAsset)
        parcel.writeDouble(copyPercentageCopy)
        parcel.writeInt(lengthOfMatch)

        // Example: a list of two segments writes 1, 2, then both segments; a null list writes only
        // 0, which keeps null distinct from an empty list (1, 0).
        matchingSegmentsInAsset.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        matchingSegmentsInCopy.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CopyMatchData> {
        /**
         * Arguments are evaluated left to right, so the reads consume the parcel in the layout
         * that writeToParcel produced; any nonzero flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel): CopyMatchData = CopyMatchData(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else ArrayList<MatchSegment>().apply {
                // The size read here sets how many segments are unparcelled, and each one moves
                // the parcel past its own data before the next read.
                repeat(parcel.readInt()) {
                    this.add(parcelableCreator<MatchSegment>().createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else ArrayList<MatchSegment>().apply {
                repeat(parcel.readInt()) {
                    this.add(parcelableCreator<MatchSegment>().createFromParcel(parcel))
                }
            },
        )
        override fun newArray(size: Int): Array<CopyMatchData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyMatchData> = Creator()

        @Throws(ParsingException::class)
        fun initWith(rsMatchDataFragment: RsMatchDataFragment?): CopyMatchData {
            if(rsMatchDataFragment == null) throw ParsingException.decodingException(rsMatchDataFragment.toString(), "rsMatchDataFragment is Null")

            // Segments the safe factory cannot build are dropped by mapNotNull, and the rest are
            // ordered by ascending start; a null list from the fragment stays null rather than
            // becoming empty.
            val matchingSegmentsInAsset =
                rsMatchDataFragment.matchingSegmentsInAsset?.mapNotNull {
                    MatchSegment.initWithSafe(it?.rsMatchSegmentFragment)
                }?.sortedBy { it.start }

            val matchingSegmentsInCopy =
                rsMatchDataFragment.matchingSegmentsInCopy?.mapNotNull {
                    MatchSegment.initWithSafe(it?.rsMatchSegmentFragment)
                }?.sortedBy { it.start }

            return CopyMatchData(
                rsMatchDataFragment.copyPercentageAsset,
                rsMatchDataFragment.copyPercentageCopy,
                rsMatchDataFragment.lengthOfMatch.toInt(),
                matchingSegmentsInAsset,
                matchingSegmentsInCopy
            )
        }
        /**
         * Same conversion as initWith, but run through AnalyticsManager.runSafelyAndLog, which
         * decides what is returned when initWith throws.
         */
        fun initWithSafe(rsMatchData: RsMatchDataFragment?) = AnalyticsManager.runSafelyAndLog { initWith(rsMatchData) }
    }
}
