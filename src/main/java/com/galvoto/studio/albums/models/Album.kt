/*
 * Wraps API album data in a parcelable object that several presentation interfaces read for title,
 * description, subtitle and artwork. Albums are built through the companion initWith, which maps
 * the API details first and returns null when those details are missing, so an Album always has
 * Details. Subtitles come from getPrivateLabel, which joins a private label, a track count and a
 * time or release countdown with bullet separators. Details turns its release timestamp from
 * seconds into milliseconds before it is formatted.
 */
package com.galvoto.studio.albums.models

import android.content.Context
import android.os.Parcelable
import com.galvoto.api.albums.models.AlbumAPI
import com.galvoto.api.app.enums.AlbumType
import com.galvoto.api.app.enums.AvailabilityStatus
import com.galvoto.global.extensions.daysAgo
import com.galvoto.global.extensions.daysBetween
import com.galvoto.global.extensions.defaultTime
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toTrackDate
import com.galvoto.global.extensions.valid
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.MediumPresentation
import com.galvoto.models.interfaces.SimplePresentation
import com.galvoto.models.interfaces.presentation.AvatarPresentation
import com.galvoto.models.interfaces.presentation.TextsPresentation
import com.galvoto.studio.R
import com.galvoto.studio.tracks.models.Track
import kotlinx.parcelize.Parcelize
import java.util.Date

@Deprecated("Remove after  Refactor")
@Parcelize
class Album(val id : Int, val details : Details, val tracks : List<Track>?) : Identifiable, SimplePresentation, MediumPresentation,Parcelable, TextsPresentation, AvatarPresentation {
    override val identifier: Int
        get() = this.id
    override val placeholderRes: Int?
        get() = R.drawable.ic_placeholder_album_88
    override val aspectRatio: String
        get() = "1:1"
    /**
     * The avatar and the image to present are the same value, the details artwork, which may be
     * null.
     */
    override val avatar: Avatar?
        get() = imageToPresent

    override val imageToPresent: Avatar?
        get() = details.artwork

    override fun getTitleToPresent(context: Context?): String {
        return details.title
    }

    override fun getDescriptionToPresent(context: Context?): String {
        return details.description
    }

    override fun getTitle(context: Context?): String? {
        return getTitleToPresent(context)
    }

    override fun getSubtitle(context: Context?): String? {
        // Passes the formatted release time as the word and no date. A private album gives
        // "private label • N tracks • time" and a public one gives "N tracks • time".
        return getPrivateLabel(context, details.availability?.isPrivate ?: false, details.localTimestamp.defaultTime(), null, details.tracksCount.quantityFormatter(context, com.galvoto.translations.R.string.lb_x_track, com.galvoto.translations.R.string.lb_x_tracks))
    }
    fun getFutureReleaseSubtitle(context: Context?): String {
        details.availability?.isPrivate?.valid(1, 2)
        val isPrivate = details.availability?.isPrivate == true
        val currentDate = daysAgo(0, 0, 0, -1) //tomorrow
        val trackDate: Date? = details.releaseDate?.toTrackDate()
        val tracksSize = details.tracksCount.quantityFormatter(context, com.galvoto.translations.R.string.lb_x_track, com.galvoto.translations.R.string.lb_x_tracks)

        return trackDate?.let {
            // Counts the days between the release date and tomorrow. The sign of the result
            // depends on daysBetween.
            val days = trackDate.daysBetween(currentDate)
            // The plural string is used only when days is above 1, so 1, 0 and negative counts all
            // get the singular text. For example, 3 days gives lb_days_to_release formatted with 3
            // and the track count.
            val formattedDate =  if(days > 1) com.galvoto.translations.R.string.lb_days_to_release.idToString(context).format(days, tracksSize)
                                 else                      com.galvoto.translations.R.string.lb_day_to_release.idToString(context).format(days, tracksSize)


            // When the release date is missing or toTrackDate returns null, the subtitle is an
            // empty string.
            getPrivateLabel(context, isPrivate, formattedDate, null, tracksSize)
        } ?: ""
    }

    /**
     * Branch order matters because private checks win over the date. Both callers pass a null
     * date, so public albums end in one of the last two branches.
     */
    private fun getPrivateLabel(context : Context?, isPrivate: Boolean, word: String, date: String?, tracksSize: String) =
            when {
                isPrivate && word.isEmpty() -> "${com.galvoto.translations.R.string.lb_private.idToString(context)} \u2022 $tracksSize"
                isPrivate -> "${com.galvoto.translations.R.string.lb_private.idToString(context)} \u2022 $tracksSize \u2022 $word"
                date != null -> "$date \u2022 $word"
                // An empty word falls back to the formatted release time.
                word.isEmpty() -> details.localTimestamp.defaultTime()
                else -> "$tracksSize \u2022 $word"
            }

    companion object {
        /**
         * The album id falls back to the details id when the API id is null. Tracks that
         * Track.initWith maps to null are dropped, and tracks stay null when the API gives none.
         */
        fun initWith(albumAPI : AlbumAPI) =
                Details.initWith(albumAPI.details)?.let { details ->
                    Album(albumAPI.id ?: details.id, details = details, tracks = albumAPI.tracks?.mapNotNull(Track.Companion::initWith))
                }
    }

    /**
     * isFeatured is the only mutable field, so it can change after mapping.
     */
    @Parcelize
    class Details(val id : Int, val type : AlbumType, val title : String, val description : String, val artwork : Avatar?, val releaseDate : String?,
                  val releaseTimeStamp : Long, var isFeatured : Boolean, val tracksCount : Int, val galvoto_uri : String, val shareURL : String, val propageUri : String, val propageShortUri : String, val relativeUri : String, val availability : Availability?) : Parcelable {

        /**
         * Seconds become milliseconds, so a releaseTimeStamp of 60 gives 60000.
         */
        val localTimestamp
            get() = releaseTimeStamp * 1000

    companion object {
        /**
         * A null API details gives null. Artwork goes through Avatar.initWithSafe, and
         * availability is null when the API has none.
         */
        fun initWith(albumAPI : AlbumAPI.Details?) = albumAPI.takeIf { it != null }?.let {
            Details(it.id, AlbumType.initWith(it.type), it.title, it.description,
                    Avatar.initWithSafe(it.artwork), it.releaseDate,
                    it.releaseTimeStamp, it.isFeatured, it.tracksCount, it.galvotoUri,
                    it.shareUri, it.propageUri, it.propageShortUri, it.relativeUri, Availability.initWith(it.availability))
        }
    }
}

    @Parcelize
    class Availability(val isPrivate: Boolean, val status: AvailabilityStatus) : Parcelable {
        companion object {
            /**
             * Returns null for a null API availability, which getSubtitle treats as not private.
             */
            fun initWith(availability: AlbumAPI.Availability?) =
                    availability?.let { Availability(it.isPrivate, it.status) }
        }

    }

}
