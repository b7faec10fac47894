/*
 * Holds optional engagement counts for a copy (comments, dislikes, likes, shares and views) and
 * carries them between Android components as a Parcelable. initWith turns a
 * RsCopyStatisticsFragment into an instance, converting each count with toInt and throwing
 * ParsingException when the fragment is null. initWithSafe runs the same conversion through
 * AnalyticsManager.runSafelyAndLog. writeToParcel and Creator.createFromParcel share one fixed
 * layout of five flagged slots in constructor order.
 */
package com.galvoto.beatid.copies.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.fragment.RsCopyStatisticsFragment
import com.galvoto.global.exceptions.ParsingException

class CopyStatistics(
    val commentsCount: Int?,
    val dislikesCount: Int?,
    val likesCount: Int?,
    val sharesCount: Int?,
    val viewsCount: Int?,
) : Parcelable {

    /**
     * Each count takes one flagged slot: 0 alone for null, or 1 followed by the value. Example:
     * comments null, dislikes 3 and the rest 0 writes 0, 1, 3, 1, 0, 1, 0, 1, 0, so a zero count
     * stays distinct from a missing one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        commentsCount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        dislikesCount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        likesCount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        sharesCount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        viewsCount.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CopyStatistics> {
        /**
         * Reads each flag and, only when it is nonzero, the value after it, in the same five-slot
         * order as writeToParcel; reordering either side would shift every later count.
         */
        override fun createFromParcel(parcel: Parcel): CopyStatistics = CopyStatistics(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )
        override fun newArray(size: Int): Array<CopyStatistics?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyStatistics> = Creator()

        /**
         * Initializes a `CopyStatistics` object safely using the provided `RsCopyStatisticsFragment`.
         *
         * **Parameters:**
         *
         * - copyStatisticsFragment (Nullable RsCopyStatisticsFragment): The nullable RsCopyStatisticsFragment to initialize the object.
         *
         * **Returns:**
         *
         * CopyStatistics? object if initialization is successful, null otherwise.
         */
        fun initWithSafe(copyStatisticsFragment: RsCopyStatisticsFragment?) = AnalyticsManager.runSafelyAndLog{ initWith(copyStatisticsFragment) }

        @Throws(ParsingException::class)
        fun initWith(copyStatisticsFragment: RsCopyStatisticsFragment?): CopyStatistics {
            // A null fragment is rejected with ParsingException before any of its fields is read.
            if (copyStatisticsFragment == null) throw ParsingException.decodingException(
                copyStatisticsFragment.toString(),
                "copyStatisticsFragment is Null"
            )
            return CopyStatistics(
                copyStatisticsFragment.commentsCount.toInt(),
                copyStatisticsFragment.dislikesCount.toInt(),
                copyStatisticsFragment.likesCount.toInt(),
                copyStatisticsFragment.sharesCount.toInt(),
                copyStatisticsFragment.viewsCount.toInt(),
            )
        }
    }
}
