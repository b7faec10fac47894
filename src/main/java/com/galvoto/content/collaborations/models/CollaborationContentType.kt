/*
 * Lists the kinds of content a collaboration can be attached to. It converts each kind to and from
 * the API's ItemType, to display string resources, and to and from a Parcel. Every when block over
 * this enum is exhaustive, so a new constant needs a branch in each property. initWith and
 * collaborationTypeAPI must stay exact inverses for the conversion to survive a round trip.
 * Parceling writes only the constant's name, and the CREATOR reads it back through valueOf.
 */
package com.galvoto.content.collaborations.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.global.extensions.idToString
import com.galvoto.translations.R
import com.galvoto.type.ItemType

enum class CollaborationContentType : Parcelable {
    ALBUM, DISTRIBUTION_TRACK, SOUND_KIT, CONTENT_ID_TRACK, TRACK;

    val singularRes : Int
        get() = when(this) {
            ALBUM -> R.string.lb_album
            DISTRIBUTION_TRACK -> R.string.lb_distribution
            TRACK -> R.string.lb_track
            SOUND_KIT -> R.string.lb_sound_kit
            CONTENT_ID_TRACK -> R.string.lb_content_id_more
        }

    /**
     * DISTRIBUTION_TRACK and CONTENT_ID_TRACK return the same resource as in singularRes, so their
     * labels never change with count.
     */
    val pluralRes : Int
        get() = when(this) {
            ALBUM -> R.string.lb_albums
            DISTRIBUTION_TRACK -> R.string.lb_distribution
            TRACK -> R.string.lb_tracks
            SOUND_KIT -> R.string.lb_sound_kits
            CONTENT_ID_TRACK -> R.string.lb_content_id_more
        }

    val collaborationTypeAPI : ItemType
        get() = when (this) {
            ALBUM -> ItemType.ALBUM
            DISTRIBUTION_TRACK -> ItemType.DISTRIBUTION_TRACK
            TRACK -> ItemType.TRACK
            SOUND_KIT -> ItemType.SOUNDKIT
            CONTENT_ID_TRACK -> ItemType.CONTENT_ID_TRACK
        }

    /**
     * Joins the localized singular label and the collaboration details label with a spaced hyphen,
     * for example "<album label> - <collaboration details label>".
     */
    fun getCollaborationDetailsTitle(context: Context) = String.format("%s - %s", singularRes.idToString(context), R.string.lb_collaboration_details.idToString(context))

    val collaborationPlaceholderTitleRes : Int
        get() = when (this) {
            CollaborationContentType.CONTENT_ID_TRACK -> R.string.lb_no_collaboration_tracks
            else -> R.string.lb_no_collaborations
        }

    /**
     * Every kind except CONTENT_ID_TRACK uses the same resource for this subtitle as for its
     * placeholder title.
     */
    val collaborationPlaceholderSubtitleRes : Int
        get() = when (this) {
            CollaborationContentType.CONTENT_ID_TRACK -> R.string.txt_no_collaborations_details
            else -> R.string.lb_no_collaborations
        }

    val showMarketplaceLabelRes : Int
        get() = when(this) {
            CONTENT_ID_TRACK -> R.string.lb_view_track_on_marketplace
            else -> R.string.lb_view_on_marketplace
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CollaborationContentType> {

            // Throws if the parcel holds null (through !!) or a name that is not a constant of
            // this enum.
            override fun createFromParcel(parcel: Parcel) = CollaborationContentType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<CollaborationContentType>(size)

        }

        /**
         * This is the inverse of collaborationTypeAPI; a null or any other ItemType yields null
         * rather than a default.
         */
        fun initWith(collaborationType: ItemType?): CollaborationContentType? {
            return when (collaborationType) {
                ItemType.ALBUM -> ALBUM
                ItemType.DISTRIBUTION_TRACK -> DISTRIBUTION_TRACK
                ItemType.TRACK -> TRACK
                ItemType.SOUNDKIT -> SOUND_KIT
                ItemType.CONTENT_ID_TRACK -> CONTENT_ID_TRACK
                else -> null
            }
        }
    }
}
