/*
 * Turns one track hit into a `TrackSearch`. `initWith` requires both the JSON object and its
 * "profile" object and throws `ParsingException` when either is missing. Every other field falls
 * back to an org.json default. `initWithSafe` runs `initWith` through
 * `AnalyticsManager.runSafelyAndLog`, which gives a nullable result.
 */
package com.galvoto.search.models

import com.galvoto.analytics.AnalyticsManager
import com.galvoto.api.search.models.SearchType
import com.galvoto.global.exceptions.ParsingException
import com.galvoto.models.images.Avatar
import com.galvoto.models.musician.Profile
import com.galvoto.models.tracks.SearchItem
import org.json.JSONObject
import java.util.UUID

/**
 * A track search result, built from a search hit.
 */
class TrackSearch(
    val id: String,
    override val objectId: String,
    val title: String,
    val avatar: Avatar?,
    val price: Double,
    val freeDownload: Boolean,
    val profile: Profile,
    val v2Id: String
) : SearchItem {

    override val type: SearchType
        get() = SearchType.TRACK

    /**
     * A fresh random UUID for each instance, so two parses of the same hit get different values.
     */
    override val fixedUniqueId: String = UUID.randomUUID().toString()

    /**
     * Unlike `fixedUniqueId`, this is derived from `objectId`, so two parses of the same hit share
     * it.
     */
    override val identifier: Int
        get() = objectId.hashCode()

    companion object {
        @Throws(ParsingException::class)
        fun initWith(trackJSON: JSONObject?): TrackSearch {
            // With a null argument, Kotlin's nullable `toString` gives the text "null" for the
            // exception message.
            val json = trackJSON ?: throw ParsingException.decodingException(trackJSON.toString(), "trackJSON is Null")
            val profile = Profile.initWithSafe(json.optJSONObject("profile"))
                ?: throw ParsingException.decodingException(json.toString(), "ProfileJSON is Null")
            // Missing keys do not fail here: `optString` gives "", `optBoolean` gives false, and
            // `optDouble` gives NaN, so a hit without "price" yields a NaN price.
            return TrackSearch(
                id = json.optString("id"),
                objectId = json.optString("objectID"),
                title = json.optString("title"),
                avatar = Avatar.initWithSafe(json.optJSONObject("artwork")),
                price = json.optDouble("price"),
                freeDownload = json.optBoolean("freeDownload"),
                profile = profile,
                v2Id = json.optString("v2Id")
            )
        }

        fun initWithSafe(trackJSON: JSONObject?): TrackSearch? =
            AnalyticsManager.runSafelyAndLog { initWith(trackJSON) }
    }
}
