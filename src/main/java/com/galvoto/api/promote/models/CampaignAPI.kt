/*
 * Turns one campaign JSON object into a CampaignAPI in two passes. First, the top-level fields
 * become CampaignData. Then the campaignType found there picks the class that reads the nested
 * "object" map into data. Both passes use the shared APIWrapper Moshi instance in lenient mode, so
 * CampaignType.Adapter takes part. Callers read campaignData, then check data against TrackData,
 * AlbumData or UserAPI.
 */
package com.galvoto.api.promote.models

import com.galvoto.api.APIWrapper
import com.galvoto.api.auth.models.UserAPI
import com.galvoto.api.models.AvatarAPI
import com.galvoto.api.models.SuperAdapter
import com.galvoto.api.promote.CampaignStatus
import com.galvoto.global.exceptions.NetworkException
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.io.IOException

class CampaignAPI {
    /**
     * If the adapter yields no CampaignData, this stays null and data is null as well, because the
     * type lookup then falls to else.
     */
    var campaignData: CampaignData? = null
    /**
     * Holds a TrackData, AlbumData or UserAPI matching campaignData.campaignType, or null for a
     * missing or unrecognised type.
     */
    var data: Any? = null

    class Adapter : SuperAdapter<CampaignAPI>() {
        @ToJson
        @Throws(NetworkException::class)
        fun toJson(campaignType: CampaignAPI): String {
            return defaultToJsonParsing()
        }

        @FromJson
        @Throws(IOException::class)
        fun fromJson(json: JsonReader): CampaignAPI? {

            // Any reader value that is not a JSON object ends parsing with a null result before
            // any model is built.
            val jsonValue = json.readJsonValue() as? Map<String, Any> ?: return null
            // A campaign without a nested "object" map is dropped entirely rather than returned
            // with empty data.
            val apiObjectValue = jsonValue["object"] as? Map<String, Any> ?: return null

            // CampaignData is read from the same top-level map, so its fields sit beside "object",
            // not inside it.
            val campaignData = APIWrapper.API.moshi.adapter(CampaignData::class.java).lenient().fromJsonValue(jsonValue)
            // The nested "object" payload is parsed according to the campaign type
            val data = when (campaignData?.campaignType) {
                CampaignType.TRACK -> APIWrapper.API.moshi.adapter(TrackData::class.java).lenient().fromJsonValue(apiObjectValue)
                CampaignType.ALBUM -> APIWrapper.API.moshi.adapter(AlbumData::class.java).lenient().fromJsonValue(apiObjectValue)
                CampaignType.PROFILE -> APIWrapper.API.moshi.adapter(UserAPI::class.java).lenient().fromJsonValue(apiObjectValue)
                else -> null
            }

            return CampaignAPI().apply {
                this.campaignData = campaignData
                this.data = data
            }
        }

    }

    /**
     * campaignType is nullable, so an unrecognised type still gives a CampaignData, paired with
     * null data.
     */
    class CampaignData(
            @Json(name = "id") val id: String,
            @Json(name = "item") val itemID: Int,
            @Json(name = "campaignType") val campaignType: CampaignType?,
            @Json(name = "title") val title: String,
            @Json(name = "artwork") val artwork: AvatarAPI?,
            @Json(name = "start") val start: String?,
            @Json(name = "end") val end: String?,
            @Json(name = "created") val created: String?,
            @Json(name = "modified") val modified: String?,
            @Json(name = "status") val status: CampaignStatus,
            @Json(name = "impressions") val impressions: Int?,
            @Json(name = "todayImpressions") val todayImpressions: Int?,
            @Json(name = "budget") val budget: MoneyAPI?,
            @Json(name = "spentAmount") val spentAmount: MoneyAPI?
    )

    /**
     * Minimal view of the promoted track taken from the nested "object" map; AlbumData below has
     * the same shape.
     */
    class TrackData(
            @Json(name = "id") val id: Int,
            @Json(name = "title") val title: String,
            @Json(name = "artwork") val artwork: AvatarAPI?
    )

    class AlbumData(
            @Json(name = "id") val id: Int,
            @Json(name = "title") val title: String,
            @Json(name = "artwork") val artwork: AvatarAPI?
    )
}
