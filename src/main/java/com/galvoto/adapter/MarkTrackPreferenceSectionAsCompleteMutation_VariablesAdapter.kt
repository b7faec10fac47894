/*
 * Writes the section variable of MarkTrackPreferenceSectionAsCompleteMutation through
 * Section_ResponseAdapter, inside a JSON object whose braces the caller writes. fromJson throws
 * instead of reading.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.MarkTrackPreferenceSectionAsCompleteMutation
import com.galvoto.type.adapter.Section_ResponseAdapter

object MarkTrackPreferenceSectionAsCompleteMutation_VariablesAdapter : Adapter<MarkTrackPreferenceSectionAsCompleteMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkTrackPreferenceSectionAsCompleteMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkTrackPreferenceSectionAsCompleteMutation,
  ) {
    writer.name("section")
    // There is no obj() wrapper here, unlike the input-object variables in the other adapters, so
    // whatever Section_ResponseAdapter emits sits directly under the section key.
    Section_ResponseAdapter.toJson(writer, customScalarAdapters, value.section)
  }
}
