/*
 * Converts the Action enum to and from a single JSON string, using safeValueOf to read and
 * rawValue to write.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Action

object Action_ResponseAdapter : Adapter<Action> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Action {
    // Reading consumes exactly one token; a JSON null there makes the !! throw.
    val rawValue = reader.nextString()!!
    return Action.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Action,
  ) {
    writer.value(value.rawValue)
  }
}
