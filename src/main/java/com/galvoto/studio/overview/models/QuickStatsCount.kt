/*
 * Carries nine nullable counters for the quick stats panel and makes them Parcelable so they can
 * be passed between Android components. Each field goes into the parcel as an int flag, 0 for null
 * or 1 followed by the value, and the Parcel constructor reads them back in the same order.
 * netSales is the only Double, written and read with the Double calls. CREATOR builds instances
 * through that constructor, so the field order in writeToParcel and in the constructor must stay
 * matched.
 */
package com.galvoto.studio.overview.models

import android.os.Parcel
import android.os.Parcelable

class QuickStatsCount(
    val comments: Long? = null,
    val freeDownloads: Long? = null,
    val reposts: Long? = null,
    val likes: Long? = null,
    val plays: Long? = null,
    val followers: Long? = null,
    val negotiations: Long? = null,
    val netSales: Double? = null,
    val activeCampaigns: Long? = null
) : Parcelable {
    // Each value is preceded by a presence flag: 0 for null, 1 for a value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * Writes fields in declaration order; adding or reordering one here without the same change in
     * the Parcel constructor shifts every later read. For example plays = 5 writes 1 then 5, while
     * plays = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(comments)
        }
        if (freeDownloads == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(freeDownloads)
        }
        if (reposts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reposts)
        }
        if (likes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(likes)
        }
        if (plays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(plays)
        }
        if (followers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(followers)
        }
        if (negotiations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(negotiations)
        }
        // netSales uses writeDouble to match the readDouble in the constructor, not writeLong like
        // the other fields.
        if (netSales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(netSales)
        }
        if (activeCampaigns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(activeCampaigns)
        }
    }

    /**
     * Returns 0, as no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickStatsCount> {
        override fun createFromParcel(parcel: Parcel): QuickStatsCount {
            return QuickStatsCount(parcel)
        }

        override fun newArray(size: Int): Array<QuickStatsCount?> {
            return arrayOfNulls(size)
        }
    }
}
