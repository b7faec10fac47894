/*
 * Builds album entries for search results from either a JSON object or an AlbumAPI model. Both
 * paths end in the same constructor, and their safe variants wrap them in
 * AnalyticsManager.runSafelyAndLog. Entries built from JSON are always unsponsored, and entries
 * built from AlbumAPI are always sponsored. That flag decides which value the identifier hashes.
 */
package com.galvoto.search.models

import android.content.Context
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.albums.models.AlbumAPI
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.R
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.global.interfaces.FixedUniqueIdentifiable
import com.galvoto.models.images.Avatar
import com.galvoto.models.interfaces.AlbumPresentationEssential
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.SearchItem
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class AlbumSearch : SearchItem, AlbumPresentationEssential, FixedUniqueIdentifiable {

    override val id: String

    override var objectId: String
    val albumTitle: String
    override var avatar: Avatar?
    override val price: Double
    override val profile: Profile
    val freeDownload: Boolean
    override val numberOfTracks: Int?
    var v2Id: String
    val tracks: List<String>
    override var isSponsored: Boolean
    override val type: SearchType
        get() = SearchType.ALBUM
    /**
     * Generated randomly for each instance, so it differs between two objects built from the same
     * data.
     */
    override var fixedUniqueId: String = UUID.randomUUID().toString()
    override val placeholderRes: Int = R.drawable.ic_placeholder_album_88


    /**
     * Renamed on the JVM because the setter generated for isSponsored already has the signature
     * setSponsored(Boolean).
     */
    @JvmName("updateSponsored")
    fun setSponsored(sponsored: Boolean) {
        isSponsored = sponsored
    }

    constructor(avatar: Avatar?,
                albumTitle: String,
                id: String,
                price: Double,
                freeDownload: Boolean,
                objectId: String,
                profile: Profile,
                tracks: List<String>,
                v2Id: String,
                numberOfTracks: Int?,
                isSponsored: Boolean) {
        this.id = id
        this.avatar = avatar
        this.albumTitle = albumTitle
        this.price = price
        this.freeDownload = freeDownload
        this.objectId = objectId
        this.profile = profile
        this.tracks = tracks
        this.v2Id = v2Id
        this.numberOfTracks = numberOfTracks
        this.isSponsored = isSponsored
    }

    /* Public Methods */
    override val identifier: Int get() {
        // Sponsored entries hash their random fixedUniqueId. The same album can then appear as
        // both sponsored and organic with distinct identifiers, while organic copies of one
        // objectId share an identifier.
        return (if (isSponsored) fixedUniqueId else objectId).hashCode()
    }

    override fun getTitle(context: Context?): String {
        return this.albumTitle
    }


    companion object {

        @Throws(ParsingException::class)
        fun initWith(albumJSON: JSONObject?) : AlbumSearch {
            // Here albumJSON is null, so the exception message receives the string "null".
            if (albumJSON == null)
                throw ParsingException.decodingException(albumJSON.toString(), "albumJSON is Null")

            // The artwork may be absent, which leaves avatar null, but a missing profile below
            // aborts parsing.
            val avatar = Avatar.initWithSafe(albumJSON.optJSONObject("artwork"))
            val id = albumJSON.optString("id")
            val freeDownload = albumJSON.optBoolean("freeDownload")
            val objectId = albumJSON.optString("objectID")
            val profile = Profile.initWithSafe(albumJSON.optJSONObject("profile"))
                    ?: throw ParsingException.decodingException(albumJSON.toString(), "ProfileJSON is Null")
            val title = albumJSON.optString("title")
            // A missing "tracks" array yields an empty list rather than an error.
            val tracksJSON = albumJSON.optJSONArray("tracks") ?: JSONArray()
            val tracks = ArrayList<String>()
            for (i in 0 until tracksJSON.length()) {
                tracks.add(tracksJSON.optString(i))
            }
            val v2Id = albumJSON.optString("v2Id")
            // Under org.json, a missing "price" gives NaN, not 0.
            val price = albumJSON.optDouble("price")
            // The result is null when "inventoryMetadata" is absent, and 0 when only "itemCount"
            // is missing.
            val numberOfTracks = albumJSON
                    .optJSONObject("inventoryMetadata")
                    ?.optInt("itemCount")
            return AlbumSearch(avatar, title, id, price, freeDownload, objectId, profile, tracks, v2Id, numberOfTracks, false)

        }

        @Throws(ParsingException::class)
        fun initWith(api: AlbumAPI?) : AlbumSearch {
            // Both a null api and null details throw, so neither can produce a partial entry.
            val albumAPI = api ?: throw ParsingException.decodingException(api.toString(), "AlbumAPI is Null")
            val details = albumAPI.details
                    ?: throw ParsingException.decodingException(albumAPI.toString(), "AlbumAPI.details is Null")

            val avatar = Avatar.initWith(details.artwork)
            val freeDownload = details.availability?.isFree ?: false
            val profile = Profile.initWith(details.musician)
                    ?: throw ParsingException.decodingException(albumAPI.toString(), "AlbumAPI.profile is Null")
            val albumTitle = details.title
            // When there are no licenses, the price falls back to 0.0.
            val price = albumAPI.licenses?.minPrice ?: 0.0
            val numberOfTracks = details.tracksCount
            // For an albumAPI.id of 42, this gives id "AM42", objectId and v2Id "42", no track
            // ids, and isSponsored true.
            return AlbumSearch(
                avatar,
                albumTitle,
                "AM${albumAPI.id}",
                price,
                freeDownload ,
                "${albumAPI.id}",
                profile,
                listOf(),
                "${albumAPI.id}",
                numberOfTracks,
                true
            )
        }

        /**
         * Runs initWith through AnalyticsManager.runSafelyAndLog and casts whatever it returns to
         * AlbumSearch?.
         */
        fun initWithSafe(albumJSON: JSONObject?) : AlbumSearch? {
            return AnalyticsManager.runSafelyAndLog { initWith(albumJSON) } as AlbumSearch?
        }

        fun initWithSafe(api: AlbumAPI?) : AlbumSearch? {
            return AnalyticsManager.runSafelyAndLog { initWith(api) } as AlbumSearch?
        }
    }
}
