/*
 * Wraps a track's TrackDetails with optional Files, licenses and selection flags, and presents
 * them to the player, to list rows and to avatar views. Most overridden properties read from
 * details on each access, so edits to details show up at once; a few, such as avatar, are fixed
 * when the object is built. The subtitle builders join the file-name labels from files.filenames
 * and pass the result to getPrivateLabel, which adds privacy and timestamp text. The companion
 * initWith factories build a Track from three API shapes and return null whenever
 * TrackDetails.initWith yields null.
 */
package com.galvoto.studio.tracks.models

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcelable
import com.galvoto.api.albums.models.AlbumFormAPI
import com.galvoto.api.app.enums.AvailabilityStatus
import com.galvoto.api.files.models.TrackEncode
import com.galvoto.api.models.TrackAPI
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.daysAgo
import com.galvoto.global.extensions.daysBetween
import com.galvoto.global.extensions.defaultTime
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.minutesToMilliseconds
import com.galvoto.global.extensions.toTrackDate
import com.galvoto.global.extensions.tintColor
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.interfaces.MainActivityCallbacks
import com.galvoto.global.span.SpanBeat
import com.galvoto.global.span.image
import com.galvoto.global.span.spanBeat
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.SimplePresentation
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.models.licenses.License
import com.galvoto.models.player.ActionKey
import com.galvoto.models.player.Playable
import com.galvoto.models.player.PlayableAction
import com.galvoto.models.tracks.TrackDetails
import com.galvoto.studio.R
import com.galvoto.studio.tracks.api.responses.TrackParsing
import com.galvoto.studio.tracks.dialogs.create.TrackNavOldDialogFragment
import com.galvoto.studio.tracks.sheets.TrackMoreOptionsSheetFragment
import io.reactivex.rxjava3.core.Observable
import kotlinx.parcelize.Parcelize
import java.util.Locale
import java.util.UUID

/**
 * Only the primary-constructor properties are written to a Parcel by Parcelize; body properties
 * such as fixedUniqueId, position and queryId start again from their initializers after
 * unparcelling.
 */
@Deprecated("Remove after Track Refactor")
@Parcelize
class Track(val id: Int, var details: TrackDetails,
            var files: Files? = null,
            var isInTrackList: Boolean = false,
            var licenses: List<License>? = null,
            var isChecked: Boolean = false,
            var isAddedToVoloco: Boolean = false,
): Identifiable, SimplePresentation,
    Playable, Parcelable,
    TextsPresentation, AvatarPresentation {

    /**
     * A fresh UUID is made for each instance, so two Tracks with the same id still differ here,
     * and an unparcelled copy gets a new value.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()
    override val identifier: Int get() = id

    /**
     * For example, id 42 gives "Track-Studio-42".
     */
    override val playableId: String
        get() = "Track-Studio-$id"

    override val playableItemId: Int
        get() = id

    override val title: String
        get() = details.title

    override val artist: String
        get() = details.musician.displayName.orEmpty()

    override val subtitle: String
        get() = details.musician.displayName.orEmpty()

    /**
     * details.duration is converted by the minutesToMilliseconds extension on every read.
     */
    override val durationMillis: Long
        get() = details.duration.minutesToMilliseconds()

    override val isFeatured: Boolean
        get() = details.isFeatured

    override val isAD: Boolean
        get() = false

    /**
     * Writes are discarded, and the getter always returns false.
     */
    override var updatePlayableFlag: Boolean
        get() = false
        set(value) {}
    override val bpm: Double?
        get() = details.bpm

    override var position: Long? = null
    override val placeholderRes: Int? = R.drawable.ic_placeholder_track_88
    override val playCallback: (() -> Unit)? = null
    override val aspectRatio: String = "1:1"
    /**
     * Captured once from details.artwork when the object is built, so reassigning details later
     * leaves this value stale; imageToPresent reads the current artwork instead.
     */
    override val avatar: Avatar? = details.artwork
    override var queryId: String? = null
    override val isLikedObserver: Observable<Boolean>?
        get() = null

    override val isLiked: Boolean?
        get() = false

    /**
     * The three cover sizes request 160, 480 and 800 from the same artwork, and each is null when
     * there is no artwork.
     */
    override val smallCover: Uri?
        get() = details.artwork?.getImageURI(160)

    override val mediumCover: Uri?
        get() = details.artwork?.getImageURI(480)

    override val bigCover: Uri?
        get() = details.artwork?.getImageURI(800)

    /**
     * A new map is built on every read. Both actions do nothing when the activity is not a
     * MainActivityCallbacks, and MORE_OPTIONS passes this track with isFromPlayer set to true.
     */
    override val actions: Map<ActionKey, PlayableAction>
        get() = mutableMapOf(
            ActionKey.DETAILS to PlayableAction { activity ->
                (activity as? MainActivityCallbacks)?.showFragment(TrackNavOldDialogFragment.newInstance(id))
            },
            ActionKey.MORE_OPTIONS to PlayableAction { activity ->
                (activity as? MainActivityCallbacks)?.showBottomSheet(
                    TrackMoreOptionsSheetFragment.newInstance(
                        this,
                        isFromPlayer = true
                    )
                )
            }
        )

    /**
     * A PENDING status shows the edit icon whatever the privacy flag says. Otherwise the lock icon
     * is used only when isPrivate is true, and the globe icon is used when it is false or
     * availability is null. The chosen drawable is tinted with appTertiaryColor, and the result is
     * null if the drawable lookup returns null.
     */
    override fun playableFullIcon(context: Context?): Drawable? {
        val isPrivateNow = details.availability?.isPrivate ?: false
        return when (details.availability?.status) {
            AvailabilityStatus.PENDING ->
                com.galvoto.designsystem.R.drawable.ic_edit_02_solid_24.idToDrawable(context)
            else ->
                if (isPrivateNow) com.galvoto.designsystem.R.drawable.ic_lock_01_solid_24.idToDrawable(context)
                else com.galvoto.designsystem.R.drawable.ic_globe_01_solid_24.idToDrawable(context)
        }?.let {
            it.tintColor(R.color.appTertiaryColor.idToColor(context))
        }
    }

    override fun playableFullSubtitle(context: Context): SpanBeat = getFullPlayerSubtitle(context)

    override fun playableMiniTitle(context: Context): CharSequence = title

    override fun playableMiniSubtitle(context: Context): SpanBeat = getMiniPlayerSubtitle(context)

    override val imageToPresent: Avatar? get() = details.artwork
    override val urlToPlay: String get() = details.streamHLSURL.orEmpty()

    override fun getTitleToPresent(context: Context?): String = title
    override fun getTitle(context: Context?): String = details.title
    /**
     * Null or empty filenames give "". Entries whose fileNameRes is null are dropped, and the
     * other labels are uppercased and joined, so labels a and b become "A, B". That text then goes
     * to getPrivateLabel with the formatted localTimestamp as the date.
     */
    override fun getSubtitle(context: Context?): String =
        this.files.let { files ->
            with(if (files?.filenames?.isNotEmpty() == true) files.filenames else null) {
                (this?.entries?.mapNotNull { entry -> entry.key.fileNameRes?.idToString(context)?.uppercase(Locale.getDefault()) }?.joinToString(
                    ", "
                ) ?: "")
            }
        }.let { getPrivateLabel(context,
            this.details.availability?.isPrivate ?: false,
            it,
            this.details.localTimestamp.defaultTime()
        ) }.let {
            it
        }

    /**
     * Merges newTrack's details into the existing details object rather than replacing it, and
     * leaves files in place. Progress is rebuilt from trackEncode only when files is not null.
     */
    fun update(newTrack: Track, trackEncode: TrackEncode?) {
        details.update(newTrack.details)
        files?.progress = Files.Progress.initWith(trackEncode)
    }

    // Future Release
    fun getFutureReleaseSubtitle(context: Context?): String =
        (this.details.availability?.isPrivate ?: false).let { it ->
            val wayInTheFuture = -1
            val today = 0.daysAgo(hours = 0, minutes = 0, seconds = wayInTheFuture)
            // A null releaseDate, or a null result from toTrackDate or daysBetween, makes the
            // whole expression "". The plural string is used only when daysToRelease is greater
            // than 1, so a value of 1, 0 or less uses the singular form. For example, 3 formats
            // lb_days_to_release with 3.
            this.details.releaseDate?.toTrackDate()?.daysBetween(today)?.let { daysToRelease ->
                getPrivateLabel(
                    context,
                    it,
                    String.format(
                        (if (daysToRelease > 1) com.galvoto.translations.R.string.lb_days_to_release
                        else com.galvoto.translations.R.string.lb_day_to_release).idToString(context),
                        daysToRelease
                    ),
                    null
                )
            }
        } ?: ""

    // Draft
    fun getDraftSubtitle(context: Context?): String? =
        this.files.let { files ->
            with(if (files?.filenames?.isNotEmpty() == true) files.filenames else null) {
                (this?.entries?.mapNotNull { entry -> entry.key.fileNameRes?.idToString(context)?.uppercase(Locale.getDefault()) }?.joinToString(
                    ", "
                ) ?: "")
            }
        }.let { getPrivateLabel(context, this.details.availability?.isPrivate ?: false, it, null) }.let { it }

    // Timestamps
    fun getTimestampSubtitle(context: Context?): SpanBeat? =
        com.galvoto.global.R.drawable.ic_star_filled_12.idToDrawable(context).let { icon ->
            spanBeat {
                // A featured track gets the star icon, aligned to the baseline, and a space in
                // front of its timestamp; any other track shows only the timestamp.
                if (this@Track.details.isFeatured) {
                    icon?.let { drawable ->
                        image(drawable, "baseline")
                    }
                    spanBeat(" ")
                }
                spanBeat { text = (this@Track.details.localTimestamp).defaultTime()}
            }
        }

    // Edit Helpers - Post Update
    fun updateVisibility(isPrivate: Boolean) {
        // If availability is null, the new privacy value is dropped.
        details.availability?.isPrivate = isPrivate
    }

    fun updateFeatured(isFeatured: Boolean) {
        this.details.isFeatured = isFeatured
    }

    /**
     * Private with empty text gives the private label alone, and private with text gives "label •
     * text". Public with a date and non-blank text gives "date • text", and public with empty text
     * falls back to the formatted localTimestamp. Any other text is returned as it is, so blank
     * text such as " " comes back unchanged.
     */
    private fun getPrivateLabel(context: Context?, isPrivate: Boolean, text: String, date: String?): String =
        if (isPrivate && text == "") {
            com.galvoto.translations.R.string.lb_private.idToString(context)
        } else if (isPrivate && text != "") {
            String.format("%s • %s", com.galvoto.translations.R.string.lb_private.idToString(context), text)
        } else {
            if (date != null && !text.isNullOrBlank()) {
                String.format("%s • %s", date, text)
            } else {
                if(text == "") {
                    (this.details.localTimestamp).defaultTime()
                } else {
                    text
                }
            }
        }

    /**
     * Playable Extensions
     */
    private fun getFullPlayerSubtitle(context: Context): SpanBeat = this.files.let { files ->
        with(if (files?.filenames?.isNotEmpty() == true) files.filenames else null) {
            (this?.entries?.mapNotNull { entry ->
                entry.key.fileNameRes?.idToString(context)
            }
                ?.joinToString(", ") ?: (this@Track.details.localTimestamp).defaultTime())
        }
    }.let {
        // Produces the type span followed by the file labels, which are not uppercased here. When
        // filenames are null or empty, the timestamp is used instead. If every label resolves to
        // null, the join gives "" rather than the timestamp.
        spanBeat {
            spanBeat {
                text = getPlayableTypeText(context)
            }
            spanBeat {
                text = it
            }
        }
    }

    private fun getMiniPlayerSubtitle(context: Context): SpanBeat = spanBeat {
        spanBeat {
            text = getPlayableTypeText(context)
        }
        spanBeat {
            text = (this@Track.details.localTimestamp).defaultTime()
        }
    }

    /**
     * Wraps the type in spacing, giving a result like " Private • " before the text that follows.
     */
    private fun getPlayableTypeText(context: Context): SpanBeat = spanBeat {
        spanBeat(" ")
        spanBeat { text = getTrackTypeText(context) }
        spanBeat(" • ")
    }

    /**
     * PENDING maps to the draft label. Every other status maps to private only when isPrivate is
     * true, and to public otherwise, including when availability is null.
     */
    private fun getTrackTypeText(context: Context): String = this.details.availability?.status.let { status ->
        when (status) {
            AvailabilityStatus.PENDING -> com.galvoto.translations.R.string.lb_draft.idToString(context)
            else -> with(this.details.availability) {
                (if (this?.isPrivate == true) com.galvoto.translations.R.string.lb_private
                else com.galvoto.translations.R.string.lb_public).idToString(context)
            }
        }
    }

    companion object {
        const val TAG = "TRACK"

        /**
         * isInTrackList and licenses keep their defaults here. isAddedToVoloco is false when any
         * link in the voloco chain is null.
         */
        @Throws(ParsingException::class)
        fun initWith(trackParse: TrackParsing): Track? =
            trackParse.details.let { trackDetailsAPI ->
                TrackDetails.initWith(trackDetailsAPI)?.let { details ->
                    Track(
                        details.id,
                        details,
                        trackParse.filesApi.let { Files.initWith(it) },
                        isChecked = trackParse.isChecked,
                        isAddedToVoloco = trackParse.voloco?.contentSharing?.existsInVoloco ?: false)
                }
            }

        /**
         * With a licenseId, only the matching licenses are kept: id 7 against licenses 3 and 7
         * keeps license 7 alone. If nothing matches, the result is an empty list rather than the
         * full list. The full list is used only when licenseId is null or the filter gives null.
         */
        fun initWith(trackAPI: TrackAPI?, licenseId: Int? = null): Track? =
            trackAPI?.let { trackAPI ->
                TrackDetails.initWith(trackAPI.details)?.let { details ->
                    Track(
                        details.id,
                        details,
                        trackAPI.files.let { Files.initWith(it) },
                        trackAPI.isInTrackList ?: false,
                        (if (licenseId != null) trackAPI.licenses?.list?.filter { it.id == licenseId }?.map {
                            License.initWith(
                                it
                            )
                        } else null) ?: trackAPI.licenses?.list?.map { License.initWith(it) },
                        isAddedToVoloco =  trackAPI.voloco?.contentSharing?.existsInVoloco == true)
                }
            }

        /**
         * Only id and details are set, and every other constructor property keeps its default.
         */
        fun initWith(trackAPI: AlbumFormAPI.TrackAPI): Track? =
            TrackDetails.initWith(trackAPI).let {
                it?.let { details -> Track(details.id, details) }
            }
    }
}
