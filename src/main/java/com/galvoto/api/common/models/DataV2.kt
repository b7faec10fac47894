/*
 * Moshi model pairing a success-or-error tag with a payload; the nested TypeAdapter maps that tag
 * to and from its JSON string.
 */
package com.galvoto.api.common.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

class DataV2<A>(
        @Json(name = "type")
        val type: Type,
        @Json(name = "data")
        val data: A) {

    enum class Type(val value: String) {
        ERROR("error"),
        SUCCESS("success"),
    }

    class TypeAdapter {
        @ToJson
        fun toJson(type: Type): String = type.value

        @FromJson
        fun fromJson(typeString: String): Type {
            // Matching is exact and case-sensitive, so "Success" throws and fails the whole parse.
            return when (typeString) {
                Type.SUCCESS.value -> Type.SUCCESS
                Type.ERROR.value -> Type.ERROR
                else -> throw JsonDataException("Unknown Response Type: $typeString")
            }
        }
    }
}
