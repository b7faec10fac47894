/*
 * Writes DummyDirectionQuery's single "direction" variable by handing the value to
 * Direction_ResponseAdapter. Any read attempt throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.DummyDirectionQuery
import com.galvoto.type.adapter.Direction_ResponseAdapter

object DummyDirectionQuery_VariablesAdapter : Adapter<DummyDirectionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DummyDirectionQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DummyDirectionQuery,
  ) {
    // The key must be written first so that the value emitted by the following adapter call is
    // attached to "direction".
    writer.name("direction")
    // This file only calls this adapter for writing; the JSON it produces for the value is decided
    // there.
    Direction_ResponseAdapter.toJson(writer, customScalarAdapters, value.direction)
  }
}
