/*
 * Converts between Date and the server's date string for both the GraphQL client and Moshi. The
 * two GraphQL methods delegate to the Moshi-annotated ones, so the formatting and parsing rules
 * live in one place. When toDate() returns null, fromJsonString throws an AppExceptions with
 * CODE_ERROR_PARSING instead of returning null.
 */
package com.galvoto.api.common.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.toDate
import com.galvoto.global.extensions.toStringServerFormatAdapterV3
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

/**
 * Server dates travel as strings (yyyy-MM-dd'T'HH:mm:ss.SSSXXX, UTC). Serves the GraphQL Date
 * scalar and, through its annotated methods, Moshi.
 */
class DateAdapter : Adapter<Date> {

    /**
     * A null string from the reader is replaced with an empty string, so it goes through
     * fromJsonString like any other value instead of being returned as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date =
        fromJsonString(reader.nextString() ?: "")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
        writer.value(toJsonString(value))
    }

    @ToJson
    fun toJsonString(date: Date): String = date.toStringServerFormatAdapterV3()

    @FromJson
    fun fromJsonString(value: String): Date = value.toDate()
        ?: throw AppExceptions(GalvoToException.CODE_ERROR_PARSING, "DateAdapter::decode", message = "Error 2000, decoding date $value from API")
}
