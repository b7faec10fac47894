/*
 * Writes the one variable of SaveTrackPreferenceMetadataMutation, metadata, as a nested JSON
 * object in the request body; fromJson throws IllegalStateException, so these variables cannot be
 * read back through this adapter.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.SaveTrackPreferenceMetadataMutation
import com.galvoto.type.adapter.PreferredMetadataInput_InputAdapter

object SaveTrackPreferenceMetadataMutation_VariablesAdapter : Adapter<SaveTrackPreferenceMetadataMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveTrackPreferenceMetadataMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveTrackPreferenceMetadataMutation,
  ) {
    writer.name("metadata")
    // obj() wraps the input adapter so its fields land between their own braces, giving
    // "metadata":{...} rather than loose keys in the outer object.
    PreferredMetadataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.metadata)
  }
}
