/*
 * Reads and writes the SocialMedia GraphQL enum for Apollo: the value travels as a bare JSON
 * string, which is parsed through SocialMedia.safeValueOf and written back from rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.SocialMedia

object SocialMedia_ResponseAdapter : Adapter<SocialMedia> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialMedia {
    // The `!!` turns a null from nextString into a NullPointerException instead of a null enum.
    val rawValue = reader.nextString()!!
    return SocialMedia.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialMedia,
  ) {
    writer.value(value.rawValue)
  }
}
