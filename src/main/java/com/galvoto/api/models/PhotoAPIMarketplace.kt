/*
 * Decodes marketplace photo JSON, which may come nested or flat, into PhotoAPIMarketplace.
 * fromJson reads the value into a map and decodes Details from either the details key or the whole
 * object. It then derives the id and looks for stats at the top level or inside details. Without
 * both details and stats, it returns the SuperAdapter default. toJson always defers to that
 * default.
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

class PhotoAPIMarketplace(val id: Int, var details: Details, val st: StatsAPI) {

   class Adapter : SuperAdapter<PhotoAPIMarketplace>() {

      @ToJson
      @Throws(NetworkException::class)
      fun toJson(photo: PhotoAPIMarketplace): String {
         return defaultToJsonParsing()
      }

      @FromJson
      @Throws(NetworkException::class, IOException::class)
      fun fromJson(json: JsonReader): PhotoAPIMarketplace? {
         val map = json.readJsonValue() as? Map<String, Any> ?: return defaultFromJsonParsing()

         val moshi = APIWrapper.API.moshi

         val detailsAdapter = moshi.adapter(Details::class.java)

         // Flat responses carry the details fields at the top level, so fall back to reading the whole object
         val details = detailsAdapter.fromJsonValue(map["details"]) ?: detailsAdapter.fromJsonValue(map)
         // The id prefers photo_id, then the details ID, then -1. For example, a flat object with
         // ID 5 and no photo_id yields 5.
         val id = (map["photo_id"] as? Double)?.toInt() ?: details?.id ?: -1
         val statsAdapter = moshi.adapter(StatsAPI::class.java)

         // Stats are looked up at the top level first, then inside the nested details object.
         val stats = statsAdapter.fromJsonValue(map["stats"]) ?: (map["details"] as? Map<String, Any>)?.let { statsAdapter.fromJsonValue(it["stats"]) }

         return if (details != null && stats != null) {
            PhotoAPIMarketplace(id, details, stats)
         } else {
            defaultFromJsonParsing()
         }
      }
   }

   /**
    * Unlike PhotoAPI.Details, the URL, key, share and musician fields are non-nullable, and every
    * field except id is mutable.
    */
   class Details(@Json(name = "ID") val id: Int,
                 @Json(name = "caption") var caption: String? = null,
                 @Json(name = "timestamp") var timeStamp: Long,
                 @Json(name = "thumb_url") var thumbURL: String,
                 @Json(name = "sqr_url") var sqrURL: String,
                 @Json(name = "url") var url: String,
                 @Json(name = "furl") var dynamicUrl: String,
                 @Json(name = "fkey") var dynamicKey: String,
                 @Json(name = "share_uri") var shareURL: String,
                 @Json(name = "musician") var musician: MusicianAPI,
                 @Json(name = "social_interaction") var socialInteraction: SocialInteractionAPI? = null)

}
