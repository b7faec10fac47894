/*
 * Converts Instrumentation to and from a single JSON string. fromJson hands the text to
 * Instrumentation.safeValueOf, and toJson writes rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Instrumentation

object Instrumentation_ResponseAdapter : Adapter<Instrumentation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instrumentation {
    // A null string fails at the !! with a NullPointerException, so this method never returns a
    // null Instrumentation.
    val rawValue = reader.nextString()!!
    return Instrumentation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Instrumentation,
  ) {
    writer.value(value.rawValue)
  }
}
