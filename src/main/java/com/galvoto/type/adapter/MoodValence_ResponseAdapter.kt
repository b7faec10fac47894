/*
 * Converts MoodValence to and from a JSON string. It resolves input with MoodValence.safeValueOf
 * and writes rawValue on output.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.MoodValence

object MoodValence_ResponseAdapter : Adapter<MoodValence> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoodValence {
    // The !! means a null string throws a NullPointerException rather than producing a
    // MoodValence.
    val rawValue = reader.nextString()!!
    return MoodValence.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MoodValence,
  ) {
    writer.value(value.rawValue)
  }
}
