/*
 * Reads an AlbumCategory by looking up the next JSON string with safeValueOf, and writes one as
 * its rawValue string.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AlbumCategory

object AlbumCategory_ResponseAdapter : Adapter<AlbumCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlbumCategory {
    val rawValue = reader.nextString()!!
    return AlbumCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlbumCategory,
  ) {
    // toJson writes rawValue, not the Kotlin constant name, so the output is whatever string the
    // enum carries for that constant.
    writer.value(value.rawValue)
  }
}
