/*
 * Decodes a promote payload whose "list" holds a mix of tracks, albums and profiles, told apart by
 * which ID key each entry carries. The results share one List<Any>, so callers must check each
 * element's type. A missing or non-object body, and any entry that fails to decode, hand the whole
 * response to the default parsing instead.
 */
package com.galvoto.api.promo

import com.galvoto.api.APIWrapper
import com.galvoto.api.albums.models.AlbumAPI
import com.galvoto.api.auth.responses.ProfileAPI
import com.galvoto.api.models.SuperAdapter
import com.galvoto.api.models.TrackAPI
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class PromoteResponse(
    val code: Int,
    val message: String,
    val sponsored: List<Any>
) {

    class Adapter : SuperAdapter<PromoteResponse>() {
        @ToJson
        fun toJson(promo: PromoteResponse): String {
            return defaultToJsonParsing()
        }

        @FromJson
        fun fromJson(json: JsonReader): PromoteResponse {
            val map = json.readJsonValue() as? Map<String, Any?>
            return if (map != null) {
                val code = (map["code"] as? Number)?.toInt() ?: 0
                val message = map["message"] as? String ?: ""
                val listJSON = map["list"] as? List<Map<String, Any?>>
                // Any unparseable track, album or profile entry falls back to the default parsing
                val sponsored: List<Any> = listJSON?.mapNotNull {
                    when {
                        it.containsKey("track_id") -> APIWrapper.getAPI()
                            .moshi
                            .adapter(TrackAPI::class.java)
                            .fromJsonValue(it)
                            ?: return defaultFromJsonParsing()
                        it.containsKey("album_id") -> APIWrapper.getAPI()
                            .moshi
                            .adapter(AlbumAPI::class.java)
                            .fromJsonValue(it)
                            ?: return defaultFromJsonParsing()
                        // Profiles are decoded from the nested details map, not from the entry
                        // itself; a missing or non-map details value is passed as null.
                        it.containsKey("user_id") -> APIWrapper.getAPI()
                            .moshi
                            .adapter(ProfileAPI::class.java)
                            .fromJsonValue(it["details"] as? Map<*, *>)
                            ?: return defaultFromJsonParsing()
                        else -> null
                    }
                } ?: emptyList()
                PromoteResponse(code, message, sponsored)
            } else defaultFromJsonParsing()
        }
    }
}
