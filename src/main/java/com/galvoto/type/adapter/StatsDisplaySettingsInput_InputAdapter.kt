/*
 * Serializes the StatsDisplaySettingsInput GraphQL input object into Apollo request variables. The
 * object is only written: decoding one throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.StatsDisplaySettingsInput

object StatsDisplaySettingsInput_InputAdapter : Adapter<StatsDisplaySettingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatsDisplaySettingsInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatsDisplaySettingsInput,
  ) {
    // An Absent timeUnit leaves the key out entirely, so the server sees no field rather than a
    // null. Only the name and value are written here, so the caller must already have opened the
    // JSON object.
    if (value.timeUnit is Optional.Present) {
      writer.name("timeUnit")
      StatsTimeUnit_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.timeUnit)
    }
  }
}
