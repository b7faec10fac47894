/*
 * Writes RepostMutation variables: a required itemId string, then an optional
 * interactionItemContextInput object that is written only when explicitly supplied. fromJson
 * throws because variables are only sent.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.RepostMutation
import com.galvoto.type.adapter.InteractionItemContextInput_InputAdapter

object RepostMutation_VariablesAdapter : Adapter<RepostMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RepostMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RepostMutation,
  ) {
    writer.name("itemId")
    // itemId is required, so it is written unconditionally.
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    // Only Optional.Present emits the key; Absent leaves it out entirely. Present(null) still
    // writes the key, with a JSON null value.
    if (value.interactionItemContextInput is Optional.Present) {
      writer.name("interactionItemContextInput")
      // present() unwraps the Optional, nullable() lets the wrapped value be null, and obj() nests
      // a non-null context as a JSON object.
      InteractionItemContextInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.interactionItemContextInput)
    }
  }
}
