/*
 * Models one track list for display and for passing between Android components as a Parcelable.
 * Its presentation overrides derive the title, subtitle, badge and avatar from the stored fields,
 * and the default list is labelled with a fixed string instead of its status. update refreshes an
 * instance in place from another instance. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order, including the track-count prefix and the visibility presence flag.
 */
package com.galvoto.content.tracklists.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.content.tracks.models.TrackReview
import com.galvoto.global.R
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.DetailsMediaHeaderData
import com.galvoto.models.content.ContentStatus
import com.galvoto.models.enums.BadgeState
import com.galvoto.models.forms.LabelData
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.BadgePresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.MediaType
import com.galvoto.models.views.BadgeTextViewData
import com.galvoto.designsystem.R as DesignR
import com.galvoto.translations.R as TranslationsR

/**
 * id defaults to an empty string and idV2 to -1, while isFeatured, status and visibility have no
 * defaults and must be passed.
 */
class TrackListReview(
    var id: String = "",
    var idV2: Int = -1,
    var name: String = "",
    var isFeatured: Boolean,
    var numberOfTracks: Long = 0,
    var artwork: Avatar? = null,
    var tracks: MutableList<TrackReview> = mutableListOf(),
    var status: ContentStatus,
    var visibility: ContentVisibility?,
    val isDefaultTrackList: Boolean = false
) : Parcelable, Identifiable, TextsPresentation, AvatarPresentation, BadgePresentation {

    /**
     * Returns the same playlist placeholder drawable whatever the list's state.
     */
    override val placeholderRes: Int?
        get() = R.drawable.ic_placeholder_playlist_88

    /**
     * context may be null; the visibility part of the subtitle is then an empty string, but
     * quantityFormatter still receives the null context.
     */
    fun getDetailsHeader(context: Context?): DetailsMediaHeaderData {
        // The default list shows a fixed label, while the badge icon and state below still come
        // from status.
        val badgeText = if (isDefaultTrackList) TranslationsR.string.lb_default else status.badgeLabel

        return DetailsMediaHeaderData(
            profile = Profile(),
            title = name,
            subtitle = String.format("%s \u2022 %s",
                numberOfTracks.toInt().quantityFormatter(context, TranslationsR.string.lb_x_track, TranslationsR.string.lb_x_tracks),
                context?.let { visibility?.getLabel(it) } ?: ""
            ),
            avatar = artwork,
            playable = null,
            mediaType = MediaType.PLAYLIST,
            badgeTextViewData = BadgeTextViewData(
                label = LabelData(
                    labelRes = badgeText,
                    drawableIcon = status.badgeIcon
                ),
                badgeState = status.badgeState
            ),
        )
    }

    /**
     * Hash of id, so lists with equal ids share an identifier, and different ids can still
     * collide.
     */
    override val identifier: Int
        get() = id.hashCode()
    override val objectId get() = id
    override val objectIdV2 get() = idV2
    override val avatar: Avatar?
        get() = artwork
    override fun getTitle(context: Context?): String = name
    /**
     * For a non-default list with status label A and visibility label B, this gives "A • B"; with
     * null visibility, nothing follows the bullet.
     */
    override fun getSubtitle(context: Context?): String =
        String.format("%s \u2022 %s", (if (isDefaultTrackList) TranslationsR.string.lb_default else status.getLabelRes()).idToString(context),
        visibility?.labelRes?.idToString(context) ?: ""
    )
    /**
     * Returns only the raw count as digits, so 12 gives "12", unlike the pluralised count in the
     * details header.
     */
    override fun getDescription(context: Context?): String = numberOfTracks.toString()

    override val descriptionIcon: Int? get() = DesignR.drawable.ic_music_note_01_line_24

    /**
     * Featured lists get WARNING here and a star icon below; lists that are not featured return
     * null for both.
     */
    override val badgeState: BadgeState? get() = if (isFeatured) BadgeState.WARNING else null

    override val badgeIcon: Int? get() = if (isFeatured) DesignR.drawable.ic_star_solid_24 else null


    /**
     * Leaves tracks and isDefaultTrackList unchanged, so this instance keeps its own track list
     * and default flag.
     */
    fun update(trackListReview: TrackListReview) {
        numberOfTracks = trackListReview.numberOfTracks
        idV2 = trackListReview.idV2
        id = trackListReview.id
        name = trackListReview.name
        artwork = trackListReview.artwork
        isFeatured = trackListReview.isFeatured
        status = trackListReview.status
        visibility = trackListReview.visibility
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the format that createFromParcel reads back, so adding or moving a field needs
     * the same change in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(idV2)
        parcel.writeString(name)
        parcel.writeInt(if(isFeatured) 1 else 0)
        parcel.writeLong(numberOfTracks)
        parcel.writeParcelable(artwork, flags)
        // Tracks are written as a count followed by each track's own fields, with no class-name
        // header, so the reader calls TrackReview.CREATOR directly.
        parcel.writeInt(tracks.size)
        for (track in tracks) {
            track.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(status, flags)
        // A 0 or 1 flag records whether visibility data follows, because visibility is nullable.
        if(visibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            visibility?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if(isDefaultTrackList) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TrackListReview> {
        /**
         * The !! on readString and readParcelable succeeds only for parcels written by
         * writeToParcel, where id, name and status are never null.
         */
        override fun createFromParcel(parcel: Parcel): TrackListReview {
            return TrackListReview(
                id = parcel.readString()!!,
                idV2 = parcel.readInt(),
                name = parcel.readString()!!,
                isFeatured = parcel.readInt() != 0,
                numberOfTracks = parcel.readLong(),
                artwork = parcel.readParcelable(TrackListReview::class.java.classLoader),
                tracks = MutableList(parcel.readInt()) { TrackReview.CREATOR.createFromParcel(parcel) },
                status = parcel.readParcelable<ContentStatus>(TrackListReview::class.java.classLoader)!!,
                visibility = if(parcel.readInt() == 0) null else ContentVisibility.CREATOR.createFromParcel(parcel),
                isDefaultTrackList = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrackListReview?> {
            return arrayOfNulls(size)
        }
    }
}
