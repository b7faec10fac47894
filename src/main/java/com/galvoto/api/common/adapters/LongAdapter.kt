/*
 * Converts between JSON and Long for Apollo custom scalars, reading a numeric value on input and
 * writing it back as a string.
 */
package com.galvoto.api.common.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import java.text.ParseException

class LongAdapter : Adapter<Long> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Long {
        return try {
            reader.nextLong()
        } catch (err: ParseException) {
            // Parse errors are rethrown with the app's parsing error code and this adapter's tag.
            throw AppExceptions(GalvoToException.CODE_ERROR_PARSING, "LongAdapter::decode", message = "Error 2000, decoding object from API")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Long) {
        // The long is written as a JSON string, so 42 becomes "42".
        writer.value(value.toString())
    }
}
