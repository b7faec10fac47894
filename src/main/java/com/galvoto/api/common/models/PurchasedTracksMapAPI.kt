/*
 * Moshi model for purchased tracks as a map from string keys to string lists; its Adapter parses
 * by hand, reading the whole JSON value and casting each field leniently.
 */
package com.galvoto.api.common.models

import com.galvoto.api.models.SuperAdapter
import com.galvoto.global.exceptions.NetworkException
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.io.IOException

class PurchasedTracksMapAPI(
        @Json(name = "code")
        val code: Int? = null,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "list")
        val list: Map<String, List<String>>) {

    class Adapter : SuperAdapter<PurchasedTracksMapAPI>() {
        @ToJson
        @Throws(NetworkException::class)
        fun toJson(trackMap: PurchasedTracksMapAPI?): String {
            return defaultToJsonParsing()
        }

        @FromJson
        @Throws(NetworkException::class, IOException::class)
        fun fromJson(json: JsonReader): PurchasedTracksMapAPI? {
            // An array or null at the top level yields null here, which takes the fallback branch.
            val root = json.readJsonValue() as? Map<String, Any?>
            return if (root == null) {
                defaultFromJsonParsing()
            } else {
                // Absent code becomes 0, absent message "", and a non-object list an empty map;
                // the list cast leaves inner element types unchecked.
                PurchasedTracksMapAPI(
                        // readJsonValue yields numbers as Double
                        code = (root["code"] as? Number)?.toInt() ?: 0,
                        message = root["message"] as? String ?: "",
                        list = root["list"] as? Map<String, List<String>> ?: mapOf())
            }
        }
    }
}
