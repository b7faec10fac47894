/*
 * Turns a promo JSON payload into a PromoResponse through a hand-written Moshi adapter. The
 * adapter reads the whole body as a map and takes code and message with fallbacks of 0 and an
 * empty string. It decodes each sponsored entry as a SponsoredAPI whose type argument depends on
 * whether the entry has a track key or an album key. Serialization goes to the shared default
 * parsing.
 */
package com.galvoto.api.promo

import com.galvoto.api.APIWrapper
import com.galvoto.api.albums.models.AlbumAPI
import com.galvoto.api.models.SuperAdapter
import com.galvoto.api.models.TrackAPI
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

class PromoResponse(
    val code: Int,
    val message: String,
    val sponsored: List<SponsoredAPI<*>>
) {

    class Adapter : SuperAdapter<PromoResponse>() {
        @ToJson
        fun toJson(promo: PromoResponse): String {
            return defaultToJsonParsing()
        }

        @FromJson
        fun fromJson(json: JsonReader): PromoResponse {
            val map = json.readJsonValue() as? Map<String, Any?>
            return if (map != null) {
                // Moshi reads JSON numbers as Double, so the value is taken as a Number and
                // truncated to Int.
                val code = (map["code"] as? Number)?.toInt() ?: 0
                val message = map["message"] as? String ?: ""
                val listJSON = map["sponsored"] as? List<Map<String, Any?>>
                var sponsored: List<SponsoredAPI<*>> = emptyList()
                if (listJSON != null) {
                    // An entry with both keys is decoded as a track because that test comes first;
                    // entries with neither key, or that decode to null, are dropped.
                    sponsored = listJSON.mapNotNull {
                        if (it.containsKey("track")) {
                            val type =
                                Types.newParameterizedType(
                                    SponsoredAPI::class.java,
                                    TrackAPI::class.java
                                )
                            APIWrapper.getAPI()
                                .moshi
                                .adapter<SponsoredAPI<*>>(type)
                                .fromJsonValue(it)
                        } else if (it.containsKey("album")) {
                            val type =
                                Types.newParameterizedType(
                                    SponsoredAPI::class.java,
                                    AlbumAPI::class.java
                                )
                            APIWrapper.getAPI()
                                .moshi
                                .adapter<SponsoredAPI<*>>(type)
                                .fromJsonValue(it)
                        } else null
                    }
                }
                PromoResponse(code, message, sponsored)
            } else defaultFromJsonParsing()
        }
    }
}
