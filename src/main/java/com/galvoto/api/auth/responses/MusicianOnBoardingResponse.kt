/*
 * Models a musician entry returned during onboarding, with a Moshi adapter that reads it
 * leniently. fromJson reads the whole value as a generic map and pulls each field out by key with
 * a safe cast. A missing or wrongly typed key becomes an empty string, -1, false or an empty
 * nested object. The avatar and social-interaction values are handed to adapters from the shared
 * APIWrapper.API Moshi instance.
 */
package com.galvoto.api.auth.responses

import com.galvoto.api.APIWrapper
import com.galvoto.api.models.AvatarAPI
import com.galvoto.api.models.SuperAdapter
import com.galvoto.global.exceptions.NetworkException
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.io.IOException
import kotlin.jvm.Throws

class MusicianOnBoardingResponse (
    @Json(name = "user_id") val id: Int,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "location") val location: String,
    @Json(name = "avatar") val avatarAPI: AvatarAPI,
    @Json(name = "permalink") val permalink: String,
    @Json(name = "galvoto_uri") val galvotoUri: String,
    @Json(name = "propage_uri") val propageUri: String,
    @Json(name = "verified") val isVerified: Boolean,
    @Json(name = "social_interaction") val socialInteractionAPI: SocialInteractionAPI,
    @Json(name = "sponsored") val isSponsored: Boolean
){
    class Adapter: SuperAdapter<MusicianOnBoardingResponse>() {

        @ToJson @Throws(NetworkException::class)
        fun toJson(musicianOnBoardingResponse: MusicianOnBoardingResponse): String = defaultToJsonParsing()

        @FromJson @Throws(NetworkException::class, IOException::class)
        fun fromJson(json: JsonReader): MusicianOnBoardingResponse = when (val map = json.readJsonValue() as? Map<String, Any>) {

            // If the top-level JSON is not an object, such as an array, a string or null, the cast
            // yields null and parsing goes to the SuperAdapter fallback.
            null -> defaultFromJsonParsing()

            else -> {
                // Moshi's generic reader gives every JSON number as a Double, so 42 arrives as
                // 42.0 and toInt makes it 42; a missing or non-numeric id gives -1.
                val id = (map["user_id"] as? Double)?.toInt() ?: -1
                val displayName = map["display_name"] as? String ?: ""
                val location = map["location"] as? String ?: ""
                val permalink = map["permalink"] as? String ?: ""
                val galvotoUri = map["galvoto_uri"] as? String ?: ""
                val relativeUri = map["relative_uri"] as? String ?: ""
                val propageUri = map["propage_uri"] as? String ?: ""
                val sponsored = map["sponsored"] as? Boolean ?: false

                // Takes either a JSON boolean or a numeric flag: 1 gives true, 0 or 2 give false,
                // and any other type or a missing key gives false.
                val verified = (map["verified"] as? Boolean) ?: (map["verified"] as? Double)?.toInt()?.equals(other = 1) ?: false

                val avatarAdapter: JsonAdapter<AvatarAPI> = APIWrapper.API.moshi.adapter(AvatarAPI::class.java)
                // The raw nested map is converted through Moshi's AvatarAPI adapter; a missing or
                // null avatar falls back to an AvatarAPI built from three empty strings and two
                // nulls.
                val avatar = map["avatar"]?.let(avatarAdapter::fromJsonValue) ?: AvatarAPI("", "", "", null, null)

                val socialInteractionAPIAdapter: JsonAdapter<SocialInteractionAPI> = APIWrapper.API.moshi.adapter(SocialInteractionAPI::class.java)
                // A missing social_interaction falls back to an instance built from three nulls.
                val socialInteraction: SocialInteractionAPI = map["social_interaction"]?.let(socialInteractionAPIAdapter::fromJsonValue) ?: SocialInteractionAPI(null, null, null)

                MusicianOnBoardingResponse(
                    id = id,
                    displayName = displayName,
                    location = location,
                    avatarAPI = avatar,
                    permalink = permalink,
                    galvotoUri = galvotoUri,
                    propageUri = propageUri,
                    isVerified = verified,
                    socialInteractionAPI = socialInteraction,
                    isSponsored = sponsored
                )
            }
        }
    }
}
