/*
 * Serializes the section variable of SkipTrackPreferenceSectionMutation as a single required key;
 * the adapter only writes, and fromJson throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.SkipTrackPreferenceSectionMutation
import com.galvoto.type.adapter.Section_ResponseAdapter

object SkipTrackPreferenceSectionMutation_VariablesAdapter : Adapter<SkipTrackPreferenceSectionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SkipTrackPreferenceSectionMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SkipTrackPreferenceSectionMutation,
  ) {
    writer.name("section")
    // The value goes straight to Section_ResponseAdapter with no obj() or nullable() wrapper, so
    // that adapter alone determines what follows "section".
    Section_ResponseAdapter.toJson(writer, customScalarAdapters, value.section)
  }
}
