/*
 * Holds six optional counters for an overview screen and lets them be passed between Android
 * components as a Parcelable. Instances come from the API stats object through initWith, or from a
 * Parcel through the secondary constructor. In the Parcel, each field is a presence flag (0 for
 * null, 1 otherwise), followed by the value only when it is present. Fields are written and read
 * in one fixed order: comments, freeDownloads, reposts, likes, plays, followers. Adding or
 * reordering a field means changing writeToParcel and the constructor together.
 */
package com.galvoto.studio.overview.models

import android.os.Parcel
import android.os.Parcelable

import com.galvoto.api.stats.models.StatsCountAPI

class StatsCount(val comments: Int?, val freeDownloads: Int?, val reposts: Int?, val likes: Int?, val plays: Int?, val followers: Int?) : Parcelable {

    /**
     * Each block reads a flag first: 0 yields null without reading a value, and any other flag
     * reads the next int as the count. For example, the stream 1, 42, 0, … gives comments = 42 and
     * freeDownloads = null.
     */
    constructor(src: Parcel) : this(
        when (src.readInt()) {
            0 -> null
            else -> src.readInt()
        },
        when (src.readInt()) {
            0 -> null
            else -> src.readInt()
        },
        when (src.readInt()) {
            0 -> null
            else -> src.readInt()
        },
        when (src.readInt()) {
            0 -> null
            else -> src.readInt()
        },
        when (src.readInt()) {
            0 -> null
            else -> src.readInt()
        },
        when (src.readInt()) {
            0 -> null
            else -> src.readInt()
        }
    )

    override fun describeContents() = 0

    /**
     * Writes the mirror image of the constructor, so a null field costs one int and a present
     * field costs two.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        when (comments) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(comments)
            }
        }
        when (freeDownloads) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(freeDownloads)
            }
        }
        when (reposts) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(reposts)
            }
        }
        when (likes) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(likes)
            }
        }
        when (plays) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(plays)
            }
        }
        when (followers) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(followers)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatsCount> = object : Parcelable.Creator<StatsCount> {
            override fun createFromParcel(source: Parcel) = StatsCount(source)
            override fun newArray(size: Int) = arrayOfNulls<StatsCount?>(size)
        }

        /**
         * Renames API fields as it maps them: posts becomes comments, downloads becomes
         * freeDownloads, and follows becomes followers. A null statsCount, or a missing
         * sub-object, gives null for that field instead of failing, so the result itself is never
         * null.
         */
        fun initWith(statsCount: StatsCountAPI?): StatsCount {
            return StatsCount(
                comments = statsCount?.posts?.count,
                freeDownloads = statsCount?.downloads?.count,
                reposts = statsCount?.reposts?.count,
                likes = statsCount?.likes?.count,
                plays = statsCount?.plays?.count,
                followers = statsCount?.follows?.count
            )
        }
    }
}
