/*
 * Converts the Visibility GraphQL enum to and from a bare JSON string for Apollo, via safeValueOf
 * when reading and rawValue when writing.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Visibility

object Visibility_ResponseAdapter : Adapter<Visibility> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Visibility {
    // The `!!` turns a null string into a NullPointerException.
    val rawValue = reader.nextString()!!
    return Visibility.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Visibility,
  ) {
    writer.value(value.rawValue)
  }
}
