/*
 * A parcelable track list model with an id, title, artwork avatars and track ids, built from two
 * kinds of API response. The two factories differ on bad input: the TrackListAPI one returns null
 * when id or title is missing, and the TrackListActionResponse one logs a non-fatal
 * ParsingException and then throws it. The identifier simply mirrors id. isDefaultPlaylist is
 * worked out once from id at construction.
 */
package com.galvoto.studio.tracklist.models

import android.os.Parcelable
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.tracklists.responses.TrackListAPI
import com.galvoto.api.tracklists.responses.TrackListActionResponse
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.models.images.Avatar
import com.galvoto.translations.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class TrackList(
    val id: Int = -1,
    var title: String = "",
    val artworks: List<Avatar> = listOf<Avatar>(),
    var trackIDs: MutableList<Int> = mutableListOf<Int>()
) : Parcelable, Identifiable {

    @IgnoredOnParcel
    override val identifier: Int
        get() = id

    // The default playlist always has the id 0
    @IgnoredOnParcel
    val isDefaultPlaylist = id == 0

    /**
     * Only the title is copied. The id, artworks and trackIDs keep their current values.
     */
    fun update(trackList: TrackList) {
        title = trackList.title
    }

    companion object {

        /**
         * Returns null if either id or title is missing. Artworks that Avatar.initWithSafe rejects
         * are dropped, so three artworks with one bad entry give two. trackIDs falls back to the
         * empty constructor default.
         */
        fun initWith(trackListAPI: TrackListAPI): TrackList? {
            val id = trackListAPI.id ?: return null
            val title = trackListAPI.title ?: return null
            val artworks = trackListAPI.artworks?.mapNotNull { Avatar.initWithSafe(it) } ?: listOf()

            return TrackList(id, title, artworks)
        }

        @Throws(ParsingException::class)
        fun initWith(trackListActionResponse: TrackListActionResponse): TrackList {
            val id = trackListActionResponse.trackListID
            if (id == null) {
                val parsingException = ParsingException(
                    GalvoToException.CODE_ERROR_PARSING,
                    localizedString = R.string.txt_decoding_error,
                    rawData = trackListActionResponse.toString(),
                    message = "id is Null"
                )
                // The failure is reported to analytics before it is thrown, so it is recorded even
                // if the caller catches it.
                AnalyticsManager.logNonFatalException(parsingException)
                throw parsingException
            }

            val title = trackListActionResponse.title
            if (title == null) {
                val parsingException = ParsingException(
                    GalvoToException.CODE_ERROR_PARSING,
                    localizedString = R.string.txt_decoding_error,
                    rawData = trackListActionResponse.toString(),
                    message = "title is Null"
                )
                AnalyticsManager.logNonFatalException(parsingException)
                throw parsingException
            }

            // A track list built from an action response never carries artworks.
            val artworksList = listOf<Avatar>()

            // toMutableList copies the ids, so later edits to trackIDs leave the response
            // untouched.
            val trackIDs = trackListActionResponse.trackIDs?.toMutableList() ?: mutableListOf()

            return TrackList(
                id = id,
                title = title,
                artworks = artworksList,
                trackIDs = trackIDs
            )
        }
    }
}
