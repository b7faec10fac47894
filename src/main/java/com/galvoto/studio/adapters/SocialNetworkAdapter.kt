/*
 * Apollo adapter between a JSON value and a map from SocialNetwork to string. Reading parses any
 * JSON and keeps only entries whose value is a string, keyed by SocialNetwork.safeValueOf of the
 * key text. A non-object becomes an empty map. Writing emits the map's toString text as one string
 * value, not as a JSON object.
 */
package com.galvoto.studio.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.type.SocialNetwork
import java.text.ParseException

class SocialNetworkAdapter : Adapter<Map<SocialNetwork, String>> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Map<SocialNetwork, String> {
        // Example: {"a": "x", "b": 3} keeps only the entry for a. If two keys map to the same
        // SocialNetwork, toMap keeps the later one. A ParseException is rethrown as a parsing
        // AppExceptions.
        return try {
            (AnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>)?.entries
                ?.mapNotNull { (k, v) -> (v as? String)?.let { SocialNetwork.safeValueOf(k.toString()) to it } }
                ?.toMap() ?: emptyMap()
        } catch (e: ParseException) {
            throw AppExceptions(
                    code = GalvoToException.CODE_ERROR_PARSING,
                    method = "SocialNetworkAdapter::decode",
                    message = "Error 2000, decoding object from API")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Map<SocialNetwork, String>) {
        writer.value(value.toString())
    }
}
