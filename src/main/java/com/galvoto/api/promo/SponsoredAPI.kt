/*
 * Turns sponsored-item JSON into SponsoredAPI wrappers, with one Moshi adapter for track payloads
 * and one for album payloads. Each fromJson reads the whole object as an untyped map and pulls the
 * shared ad fields, using fallbacks when they are missing. It then hands the nested payload to the
 * Moshi adapter for its media type. Both toJson methods ignore their argument and return the
 * parent's default result.
 */
package com.galvoto.api.promo

import com.galvoto.api.APIWrapper
import com.galvoto.api.albums.models.AlbumAPI
import com.galvoto.api.models.SuperAdapter
import com.galvoto.api.models.TrackAPI
import com.galvoto.global.exceptions.NetworkException
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.io.IOException

/**
 * Pairs the ad fields with one media payload; media is the only mutable field.
 */
class SponsoredAPI<T>(
    val id: Int,
    val date: String,
    val type: String,
    var media: T
) {
    class SponsoredTrackAdapter : SuperAdapter<SponsoredAPI<TrackAPI>>() {

        @ToJson
        @Throws(NetworkException::class)
        fun toJson(sponsored: SponsoredAPI<TrackAPI>): String {
            return defaultToJsonParsing()
        }

        @FromJson
        @Throws(NetworkException::class, IOException::class)
        fun fromJson(json: JsonReader): SponsoredAPI<TrackAPI>? {
            // readJsonValue yields Moshi's untyped tree, so a JSON object arrives as a Map and
            // every number arrives as a Double.
            val tempSponsoredObject = json.readJsonValue()
            if (tempSponsoredObject !is Map<*, *>) {
                return defaultFromJsonParsing()
            }

            val sponsoredId: Int =
                ((tempSponsoredObject["ad_id"] as? Double)?.toInt() ?: -1)
            val sponsoredDate: String = tempSponsoredObject["ad_date"] as? String ?: ""
            val sponsoredObjectType: String = tempSponsoredObject["object_type"] as? String ?: ""

            var sponsoredAPI: SponsoredAPI<TrackAPI>? = null
            // Without a track key the result is null rather than the default parse. With the key
            // present, a null nested parse falls back to the default instead.
            if (tempSponsoredObject.containsKey("track")) {
                val tempTrack: TrackAPI =
                    APIWrapper.API.moshi.adapter(TrackAPI::class.java).fromJsonValue(tempSponsoredObject["track"])
                        ?: return defaultFromJsonParsing()

                sponsoredAPI = SponsoredAPI(sponsoredId, sponsoredDate, sponsoredObjectType, tempTrack)
            }

            return sponsoredAPI
        }
    }

    class SponsoredAlbumAdapter : SuperAdapter<SponsoredAPI<AlbumAPI>>() {

        @ToJson
        @Throws(NetworkException::class)
        fun toJson(sponsored: SponsoredAPI<AlbumAPI>): String {
            return defaultToJsonParsing()
        }

        @FromJson
        @Throws(NetworkException::class, IOException::class)
        fun fromJson(json: JsonReader): SponsoredAPI<AlbumAPI>? {
            // Any value that is not an object, such as an array, falls back to the default parse.
            // The cast checks only that the value is a Map, not the types of its keys.
            val tempSponsoredObject = json.readJsonValue() as? Map<String, Any?>
                ?: return defaultFromJsonParsing()

            val sponsoredId = tempSponsoredObject["ad_id"].let { it as? Double }?.toInt() ?: -1
            val sponsoredDate = tempSponsoredObject["ad_date"] as? String ?: ""
            val sponsoredObjectType = tempSponsoredObject["object_type"] as? String ?: ""

            var sponsoredAPI: SponsoredAPI<AlbumAPI>? = null
            // Follows the same rule as the track adapter, so a missing album key returns null.
            if (tempSponsoredObject.containsKey("album")) {
                val tempAlbum = APIWrapper.API.moshi.adapter(AlbumAPI::class.java).fromJsonValue(tempSponsoredObject["album"])
                    ?: return defaultFromJsonParsing()

                sponsoredAPI = SponsoredAPI(sponsoredId, sponsoredDate, sponsoredObjectType, tempAlbum)
            }

            return sponsoredAPI
        }
    }
}
