/*
 * Decodes polymorphic feed media. Adapter reads the whole JSON object into a map, picks the
 * concrete subtype from its feed_type string, and decodes the same map again with that subtype's
 * adapter from the shared Moshi instance on APIWrapper.getAPI(). Decoding errors are logged and
 * turned into null, which leaves FeedAPI.stream null.
 */
package com.galvoto.api.feeds.models

import android.util.Log

import com.galvoto.api.APIWrapper
import com.galvoto.api.albums.models.AlbumAPI
import com.galvoto.api.models.PhotoAPI
import com.galvoto.api.models.PlaylistAPI
import com.galvoto.api.models.SoundKitAPI
import com.galvoto.api.models.SuperAdapter
import com.galvoto.api.models.TrackAPI
import com.galvoto.api.models.VideoAPI
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

/**
 * Classes must derive from this base class in order to be parsed by [MediaAPI.Adapter].
 */
open class MediaAPI {
    companion object {
        const val TAG = "MEDIA_API"
    }

    class Adapter : SuperAdapter<MediaAPI>() {

        @ToJson
        fun toJson(media: MediaAPI): String {
            return defaultToJsonParsing()
        }

        @FromJson
        fun fromJson(json: JsonReader): MediaAPI? {
            // readJsonValue consumes the whole value from the reader before the try, so the reader
            // has already moved past it even when decoding fails later.
            val jValue: Map<String, Any> = json.readJsonValue() as Map<String, Any>
            return try {
                // Keys must match exactly, including the plural "tracks". A missing or non-string
                // feed_type becomes "Unknown" and goes to defaultFromJsonParsing.
                when ((jValue["feed_type"] as? String) ?: "Unknown") {
                    "album" -> APIWrapper.getAPI().moshi.adapter(AlbumAPI::class.java).lenient()
                        .fromJsonValue(jValue)

                    "photo" -> APIWrapper.getAPI().moshi.adapter(PhotoAPI::class.java).lenient()
                        .fromJsonValue(jValue)

                    "playlist" -> APIWrapper.getAPI().moshi.adapter(PlaylistAPI::class.java)
                        .lenient().fromJsonValue(jValue)

                    "soundkit" -> APIWrapper.getAPI().moshi.adapter(SoundKitAPI::class.java)
                        .lenient().fromJsonValue(jValue)

                    "tracks" -> APIWrapper.getAPI().moshi.adapter(TrackAPI::class.java).lenient()
                        .fromJsonValue(jValue)

                    "video" -> APIWrapper.getAPI().moshi.adapter(VideoAPI::class.java).lenient()
                        .fromJsonValue(jValue)

                    else -> defaultFromJsonParsing()
                }
            } catch (ex: Exception) {
                // Any exception thrown by the subtype adapters is logged under TAG and swallowed.
                Log.e(TAG, "Error", ex)
                null
            }
        }
    }
}
