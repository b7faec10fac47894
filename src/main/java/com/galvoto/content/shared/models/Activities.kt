/*
 * Holds the engagement counts for one item, built from an ActivitiesFragment and passed between
 * Android components as a Parcelable. initWith requires both the fragment and its itemId, and
 * initWithSafe runs it inside AnalyticsManager.runSafelyAndLog. getListInfo turns the counts into
 * icon labels for display. writeToParcel and CREATOR must stay in lockstep: first the id string,
 * then, for each count in declaration order, a 0 or 1 presence flag followed by the value only
 * when it is present.
 */
package com.galvoto.content.shared.models

import android.os.Parcel
import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.designsystem.R
import com.galvoto.fragment.ActivitiesFragment
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.toDateMediumFormat
import com.galvoto.global.extensions.toNumberFormat
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.forms.LabelData
import java.util.Date

class Activities(
    val itemId: String,
    val comments: Int? = null,
    val follows: Int? = null,
    val likes: Int? = null,
    val plays: Int? = null,
    val purchases: Int? = null,
    val rePosts: Int? = null,
    val sales: Int? = null
) : Parcelable {

    /**
     * Non-draft items get five labels in a fixed order: plays, likes, reposts, comments, then
     * release date. Follows, purchases and sales are never shown here. Null counts are handed to
     * toNumberFormat unchanged, and a null releaseDate gives a null label.
     */
    fun getListInfo(status: ContentStatus, releaseDate: Date?): List<LabelData> = when (status) {
        // Drafts show no stats, so the list is empty.
        ContentStatus.DRAFT -> listOf()

        else -> listOf(
            LabelData(label = plays.toNumberFormat(), drawableIcon = R.drawable.ic_player_play_line_24),
            LabelData(label = likes.toNumberFormat(), drawableIcon = R.drawable.ic_heart_line_24),
            LabelData(label = rePosts.toNumberFormat(), drawableIcon = R.drawable.ic_repost_line_24),
            LabelData(label = comments.toNumberFormat(), drawableIcon = R.drawable.ic_message_square_line_24),
            LabelData(
                label = releaseDate?.toDateMediumFormat(),
                drawableIcon = R.drawable.ic_calendar_date_line_24
            )
        )
    }

    companion object {
        /**
         * A null fragment or a null itemId both become a ParsingException that carries the
         * fragment's string form, which helps when reading the log.
         */
        @Throws(ParsingException::class)
        fun initWith(activitiesFragment: ActivitiesFragment?): Activities = activitiesFragment?.let {
            Activities(
                itemId = it.itemId
                    ?: throw ParsingException.decodingException(it.toString(), "activitiesFragment.id is Null"),
                comments = it.comment.toInt(),
                follows = it.follow.toInt(),
                likes = it.like.toInt(),
                plays = it.play.toInt(),
                purchases = it.purchase.toInt(),
                rePosts = it.rePost.toInt(),
                sales = it.sale.toInt()
            )
        }
            ?: throw ParsingException.decodingException(activitiesFragment.toString(), "activitiesFragment is Null")

        /**
         * Wraps initWith in AnalyticsManager.runSafelyAndLog, so the return type and what happens
         * on failure come from that helper.
         */
        fun initWithSafe(activitiesFragment: ActivitiesFragment?) = AnalyticsManager.runSafelyAndLog {
            initWith(activitiesFragment)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Activities> = object : Parcelable.Creator<Activities> {
            override fun createFromParcel(parcel: Parcel): Activities {
                // Kotlin evaluates arguments left to right, so these reads consume the parcel in
                // the same order writeToParcel wrote it. Each count reads a flag first and reads a
                // value only when the flag is nonzero. For example, likes = 12 was written as 1,
                // 12 and reads back as 12, while null was written as a lone 0. The !! assumes
                // itemId was written as a non-null string.
                return Activities(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Activities?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Field order is itemId, comments, follows, likes, plays, purchases, rePosts, then sales. Any
     * reorder or new field must be mirrored in CREATOR, or every later field is read from the
     * wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        // Null is written as a lone 0, and a present value as 1 followed by the value. This keeps
        // a real count of 0 distinct from null.
        if (comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(comments)
        }
        if (follows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(follows)
        }
        if (likes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likes)
        }
        if (plays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(plays)
        }
        if (purchases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(purchases)
        }
        if (rePosts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rePosts)
        }
        if (sales == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sales)
        }
    }
}
