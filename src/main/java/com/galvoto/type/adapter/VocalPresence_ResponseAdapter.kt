/*
 * Maps the VocalPresence GraphQL enum between Apollo JSON and Kotlin: the string is parsed through
 * safeValueOf, and rawValue is written.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.VocalPresence

object VocalPresence_ResponseAdapter : Adapter<VocalPresence> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VocalPresence {
    // A null string fails here with a NullPointerException from `!!`, before safeValueOf sees it.
    val rawValue = reader.nextString()!!
    return VocalPresence.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VocalPresence,
  ) {
    writer.value(value.rawValue)
  }
}
