/*
 * Holds one video's details as a parcelable model, built either from raw JSON by the nested Moshi
 * adapter or from VideoAPI.Details by initWith. Both paths need a musician: without one the
 * adapter falls back to the superclass default parsing and initWith returns null. The adapter
 * reads the JSON as a generic map and coerces each field by hand, defaulting missing or mistyped
 * values. NULL is a fixed instance with -1 ids and empty strings.
 */
package com.galvoto.models.videos

import android.os.Parcelable

import com.galvoto.api.APIWrapper
import com.galvoto.api.models.SuperAdapter
import com.galvoto.api.models.VideoAPI
import com.galvoto.global.extensions.getLocalTimeStamp
import com.galvoto.models.Musician
import com.galvoto.models.social.SocialInteraction
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoDetails(

        @Json(name = "ID")
        var id: Int,

        @Json(name = "created")
        var created: String? = "",

        @Json(name = "featured")
        var isFeatured: Boolean? = false,

        @Json(name = "user_id")
        var userId: Int,

        @Json(name = "video_id")
        var videoId: String,

        @Json(name = "title")
        var title: String,

        @Json(name = "description")
        var description: String,

        @Json(name = "thumb")
        var thumb: String,

        @Json(name = "thumb_small")
        var thumbSmall: String,

        @Json(name = "timestamp")
        private var timeStamp: Long,

        @Json(name = "musician")
        var musician: Musician,

        @Json(name = "embed_url")
        var url: String,

        @Json(name = "galvoto_uri")
        var shareURL: String? = "",

        @Json(name = "social_interaction")
        var socialInteraction: SocialInteraction? = null,

        @Json(name = "published")
        var isPublished: Boolean? = false

) : Parcelable {

    /**
     * Computed on every access by applying getLocalTimeStamp to the private server timeStamp,
     * which callers can only read through this property.
     */
    val localTimestamp: Long
        get() = this.timeStamp.getLocalTimeStamp()

    class Adapter : SuperAdapter<VideoDetails>() {

        @ToJson
        fun toJson(videoDetails: VideoDetails): String {
            // Serialization is handed entirely to the superclass default.
            return super.defaultToJsonParsing()
        }

        @FromJson
        fun fromJson(json: JsonReader): VideoDetails {
            // The object is first read as a generic value; if it is not a JSON object, parsing
            // falls back to the superclass default.
            val map = json.readJsonValue() as? Map<*, *> ?: return super.defaultFromJsonParsing()

            // The shared API moshi instance supplies the adapters for the nested musician and
            // social interaction objects.
            val moshi = APIWrapper.getAPI().moshi
            // Musician is mandatory: if its adapter or result is null, the whole parse falls back
            // to the default.
            val musician = moshi.adapter(Musician::class.java)?.fromJsonValue(map["musician"]) ?: return super.defaultFromJsonParsing()
            // IDs must arrive as JSON strings: "42" becomes 42, while a JSON number or non-numeric
            // text becomes -1.
            val id = (map["ID"] as? String)?.toIntOrNull() ?: -1
            val created = map["created"] as? String ?: ""
            // Accepts a JSON boolean, or a string where anything but "0" counts as true: "1" gives
            // true, "0" gives false, and a missing key gives false.
            val isFeatured = map["featured"] as? Boolean ?: ((map["featured"] as? String)?.takeIf { it != "0" } != null)
            val userId = (map["user_id"] as? String)?.toIntOrNull() ?: -1
            val videoId = map["video_id"] as? String ?: ""
            val title = map["title"] as? String ?: ""
            val description = map["description"] as? String ?: ""
            val thumb = map["thumb"] as? String ?: ""
            val thumbSmall = map["thumb_small"] as? String ?: ""
            // Generic reading yields numbers as Double, so the value is truncated to Long, e.g.
            // 1.5E9 becomes 1500000000; a missing or string value gives 0.
            val timeStamp = (map["timestamp"] as? Double)?.toLong() ?: 0L
            val url = map["embed_url"] as? String ?: ""
            val shareURL = map["galvoto_uri"] as? String ?: ""
            // Unlike musician, social interaction is optional and a null result is kept as null.
            val socialInteraction = moshi.adapter(SocialInteraction::class.java)?.fromJsonValue(map["social_interaction"])
            // Only a real JSON boolean counts here; a string such as "1" gives false, unlike
            // featured.
            val isPublished = map["published"] as? Boolean ?: false

            return VideoDetails(id, created, isFeatured, userId, videoId, title, description, thumb, thumbSmall, timeStamp, musician, url, shareURL, socialInteraction, isPublished)
        }
    }

    companion object {
        /**
         * Returns null when the input is null or Musician.initWith cannot build its musician.
         */
        fun initWith(detailsAPI: VideoAPI.Details?): VideoDetails? {
            return if (detailsAPI != null) {
                Musician.initWith(detailsAPI.musician)?.let {
                    // A String flag is parsed with toBoolean, so only "true" in any case is true
                    // and "1" is false, unlike the JSON adapter's rule.
                    val isFeatured = when (detailsAPI.isFeatured) {
                        is String -> (detailsAPI.isFeatured as String).toBoolean()
                        is Boolean -> detailsAPI.isFeatured as Boolean
                        else -> false
                    }
                    VideoDetails(detailsAPI.id,
                            detailsAPI.created,
                            isFeatured,
                            detailsAPI.userID,
                            detailsAPI.videoID,
                            detailsAPI.title,
                            detailsAPI.description,
                            detailsAPI.thumb,
                            detailsAPI.thumbSmall,
                            detailsAPI.timeStamp,
                            it,
                            detailsAPI.embedUrl,
                            detailsAPI.galvotoUri,
                            SocialInteraction.initWith(detailsAPI.socialInteraction),
                            detailsAPI.isPublished)
                }
            } else {
                null
            }
        }

        /**
         * Built once with -1 ids, empty strings, a zero timestamp, and default-constructed
         * musician and social interaction.
         */
        val NULL = VideoDetails(
                -1,
                "",
                false,
                -1,
                "",
                "",
                "",
                "",
                "",
                0,
                Musician(),
                "",
                "",
                SocialInteraction(),
                false
        )
    }

}
