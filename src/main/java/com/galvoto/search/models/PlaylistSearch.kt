/*
 * Models one playlist hit in search results and supplies the texts, image and ids that shared
 * presentation interfaces read. The companion's initWith maps fields from a playlist JSON object,
 * and initWithSafe wraps it in AnalyticsManager.runSafelyAndLog for a nullable result.
 */
package com.galvoto.search.models

import android.content.Context

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.R
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.extensions.quantityFormatter
import com.galvoto.global.extensions.toSpan
import com.galvoto.global.interfaces.Identifiable
import com.galvoto.global.span.SpanBeat
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.IdInterface
import com.galvoto.models.interfaces.MediumPresentation
import com.galvoto.models.interfaces.presentation.SimpleMusicianLabelPresentation
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.SearchItem

import java.util.UUID

import org.json.JSONObject

class PlaylistSearch(
    var avatar: Avatar?,
    val playlistTitle: String,
    val created: String,
    override val id: String,
    override val idV2: String,
    val numberOfTracks: Int,
    override val profile: Profile
) : SearchItem, SimpleMusicianLabelPresentation, Identifiable, IdInterface,
    MediumPresentation {

    /**
     * A new random value per instance, so two objects built from the same JSON never share it.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()

    override val type = SearchType.PLAYLIST
    override val imageToPresent get() = avatar
    override fun getTitleToPresent(context: Context?): String = playlistTitle

    /**
     * numberOfTracks is passed as purchasesCount, so quantityFormatter picks the singular or
     * plural track string for the count.
     */
    override fun getSpecialTitleToPresent(context: Context): SpanBeat {
        return quantityFormatter(
            purchasesCount = numberOfTracks,
            context = context,
            singularStringResource = com.galvoto.translations.R.string.lb_x_track,
            pluralStringResource = com.galvoto.translations.R.string.lb_x_tracks
        ).toSpan()
    }

    /**
     * The description is the owning profile's title, not a playlist field.
     */
    override fun getDescriptionToPresent(context: Context?): String {
        return profile.getTitleToPresent(context)
    }

    /**
     * Derived from id, so equal ids give equal identifiers even though fixedUniqueId differs.
     */
    override val identifier: Int get() = id.hashCode()
    override val placeholderRes: Int? = R.drawable.ic_placeholder_playlist_88
    override val aspectRatio: String = "1:1"

    override val objectId get() = id
    /**
     * idV2 is kept as text; when it is not a whole number, for example "12a", this returns -1.
     */
    override val objectIdV2 get() = idV2.toIntOrNull() ?: -1

    companion object {

        fun initWith(playlistJSON: JSONObject?): PlaylistSearch {

            val json = playlistJSON ?: throw ParsingException.decodingException(
                playlistJSON.toString(),
                "playlistJSON is Null"
            )

            // Missing text keys become whatever optString returns, a missing metadata object gives
            // 0 tracks and a missing artwork leaves avatar nullable, but the profile is required
            // and its absence throws.
            return PlaylistSearch(
                avatar = Avatar.initWithSafe(json.optJSONObject("artwork")),
                created = json.optString("created"),
                id = json.optString("id"),
                idV2 = json.optString("v2Id"),
                numberOfTracks = json.optJSONObject("metadata")?.optInt("itemCount") ?: 0,
                playlistTitle = json.optString("title"),
                profile = Profile.initWithSafe(json.optJSONObject("profile")) ?:
                    throw ParsingException.decodingException(
                        json.toString(),
                        "ProfileJSON is Null"
                    )
            )
        }

        fun initWithSafe(playlistJSON: JSONObject?): PlaylistSearch? {
            return AnalyticsManager.runSafelyAndLog {
                initWith(playlistJSON)
            }
        }
    }
}
