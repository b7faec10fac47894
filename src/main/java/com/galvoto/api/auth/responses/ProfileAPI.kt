/*
 * Holds a user's full profile as sent by the backend, with a Moshi adapter that tolerates missing
 * or wrongly typed fields. fromJson reads the JSON into a generic map and takes each scalar by key
 * with a safe cast and a default. It then passes the nested avatar, subscription type and
 * social-interaction values to adapters from the shared APIWrapper.API Moshi instance before
 * building the ProfileAPI. Serialization, and input that is not an object, go to SuperAdapter's
 * default helpers.
 */
package com.galvoto.api.auth.responses

import com.galvoto.api.APIWrapper
import com.galvoto.api.app.enums.SubscriptionType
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

/**
 * Every property is non-null; when the custom adapter parses, absent strings become empty and
 * absent ids become -1.
 */
class ProfileAPI (
    @Json(name = "user_id") val id: Int,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "avatar") val avatar: AvatarAPI,
    @Json(name = "location") val location: String,
    @Json(name = "permalink") val permalink: String,
    @Json(name = "relative_uri") val relativeUri: String,
    @Json(name = "galvoto_uri") val galvotoUri: String,
    @Json(name = "propage_uri") val propageUri: String,
    @Json(name = "user_type") val userType: String,
    @Json(name = "subscription_id") val subscriptionID: Int,
    @Json(name = "subscription_type") val subscriptionType: SubscriptionType,
    @Json(name = "verified") val isVerified: Boolean,
    @Json(name = "biography") val biography: String,
    @Json(name = "biography_summary") val biographySummary: String,
    @Json(name = "social_interaction") val socialInteraction: SocialInteractionAPI
){
    class Adapter: SuperAdapter<ProfileAPI>() {

        @ToJson @Throws(NetworkException::class)
        fun toJson(profile: ProfileAPI): String = defaultToJsonParsing()

        @FromJson @Throws(NetworkException::class, IOException::class)
        fun fromJson(json: JsonReader): ProfileAPI = when (val map = json.readJsonValue() as? Map<String, Any>) {

            // Reached when the top-level JSON is not an object, such as an array or null, because
            // the map cast then fails.
            null -> defaultFromJsonParsing()

            else -> {
                // readJsonValue gives JSON numbers as Double, so 7 is read as 7.0 and toInt makes
                // it 7; a missing or non-numeric id becomes -1.
                val id = (map["user_id"] as? Double)?.toInt() ?: -1
                val displayName = map["display_name"] as? String ?: ""
                val firstName = map["first_name"] as? String ?: ""
                val lastName = map["last_name"] as? String ?: ""
                val location = map["location"] as? String ?: ""
                val permalink = map["permalink"] as? String ?: ""
                val galvotoUri = map["galvoto_uri"] as? String ?: ""
                val propageUri = map["propage_uri"] as? String ?: ""
                val relativeUri = map["relative_uri"] as? String ?: ""
                val biography = map["biography"] as? String ?: ""
                val biographySummary = map["biography_summary"] as? String ?: ""
                val userType = map["user_type"] as? String ?: ""
                // Takes the same Double-to-Int path, so an absent subscription id also becomes -1.
                val subscriptionID = (map["subscription_id"] as? Double)?.toInt() ?: -1
                // verified may be a boolean or a numeric flag: true or 1 yields true, while 0,
                // other numbers, strings or a missing key yield false.
                val verified = (map["verified"] as? Boolean) ?: (map["verified"] as? Double)?.toInt()?.equals(other = 1) ?: false

                val avatarAdapter: JsonAdapter<AvatarAPI> = APIWrapper.API.moshi.adapter(AvatarAPI::class.java)
                // The nested avatar map is converted back through Moshi's AvatarAPI adapter; if it
                // is absent or null, an AvatarAPI of three empty strings and two nulls is used.
                val avatar = map["avatar"]?.let(avatarAdapter::fromJsonValue) ?: AvatarAPI("", "", "", null, null)

                val subscriptionTypeAdapter: JsonAdapter<SubscriptionType> = APIWrapper.API.moshi.adapter(SubscriptionType::class.java)
                // The raw value goes through Moshi's SubscriptionType adapter; an absent or null
                // key yields SubscriptionType.NONE.
                val subscriptionType = map["subscription_type"]?.let(subscriptionTypeAdapter::fromJsonValue) ?: SubscriptionType.NONE

                val socialInteractionAPIAdapter: JsonAdapter<SocialInteractionAPI> = APIWrapper.API.moshi.adapter(SocialInteractionAPI::class.java)
                // An absent or null social_interaction falls back to an instance built from three
                // nulls, so the property is never null.
                val socialInteraction: SocialInteractionAPI = map["social_interaction"]?.let(socialInteractionAPIAdapter::fromJsonValue) ?: SocialInteractionAPI(null, null, null)

                ProfileAPI(
                    id = id,
                    firstName = firstName,
                    lastName = lastName,
                    displayName = displayName,
                    avatar = avatar,
                    location =  location,
                    permalink =  permalink,
                    relativeUri =  relativeUri,
                    galvotoUri = galvotoUri,
                    propageUri = propageUri,
                    userType =    userType,
                    subscriptionID = subscriptionID,
                    subscriptionType = subscriptionType,
                    isVerified = verified,
                    biography = biography,
                    biographySummary =   biographySummary,
                    socialInteraction = socialInteraction
                    )
            }
        }
    }
}
