/*
 * Decodes a musician JSON object into MusicianAPI through a custom Moshi adapter. fromJson reads
 * the object into a map, takes each scalar by key with a fallback, and decodes the nested avatar
 * and social_interaction values with adapters from the shared APIWrapper.API.moshi. toJson always
 * defers to the SuperAdapter default.
 */
package com.galvoto.api.models

import com.galvoto.api.APIWrapper
import com.galvoto.api.auth.responses.SocialInteractionAPI
import com.galvoto.global.exceptions.NetworkException
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.io.IOException

class MusicianAPI(@Json(name = "user_id") val id: Int,
                  @Json(name = "display_name") val displayName: String,
                  @Json(name = "location") val location: String,
                  @Json(name = "avatar") val avatar: AvatarAPI,
                  @Json(name = "permalink") val permalink: String,
                  @Json(name = "verified") val isVerified: Boolean,
                  @Json(name = "subscription_id") val subscriptionID: Int,
                  @Json(name = "social_interaction") val socialInteraction: SocialInteractionAPI) {

    class Adapter : SuperAdapter<MusicianAPI>() {

        @ToJson
        @Throws(NetworkException::class)
        fun toJson(musicianAPI: MusicianAPI): String {
            return defaultToJsonParsing()
        }

        @FromJson
        @Throws(NetworkException::class, IOException::class)
        fun fromJson(json: JsonReader): MusicianAPI {
            val map = json.readJsonValue() as? Map<String, Any>

            if (map != null) {
                // Numbers from readJsonValue arrive as Double, so ids are cast to Double and then
                // truncated: a user_id of 42.0 becomes 42. A missing or non-numeric key gives -1,
                // and a missing string gives an empty string.
                val id = (map["user_id"] as? Double)?.toInt() ?: -1
                val displayName = (map["display_name"] as? String) ?: ""
                val location = (map["location"] as? String) ?: ""
                val permalink = (map["permalink"] as? String) ?: ""
                val subscriptionID = (map["subscription_id"] as? Double)?.toInt() ?: -1
                // "verified" may arrive either as a boolean or as a 0/1 number
                val isVerified = (map["verified"] as? Boolean) ?: (((map["verified"] as? Double)?.toInt() ?: 0) == 1)

                val moshi = APIWrapper.API.moshi
                val avatarAdapter = moshi.adapter(AvatarAPI::class.java)
                // The nested value is decoded from the map that was already read. When no avatar
                // results, a placeholder with empty strings and null fields is used, so the
                // constructor always gets a non-null avatar.
                val avatar = avatarAdapter.fromJsonValue(map["avatar"]) ?: AvatarAPI("", "", "", null, null)

                val socialInteractionAdapter = moshi.adapter(SocialInteractionAPI::class.java)
                val socialInteraction = socialInteractionAdapter.fromJsonValue(map["social_interaction"]) ?: SocialInteractionAPI(null, null, null)

                return MusicianAPI(id, displayName, location, avatar, permalink, isVerified, subscriptionID, socialInteraction)
            }

            // Reached when the JSON value is not an object, such as an array or a null.
            return defaultFromJsonParsing()
        }

    }
}
