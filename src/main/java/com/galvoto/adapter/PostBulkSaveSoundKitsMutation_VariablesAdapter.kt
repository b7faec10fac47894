/*
 * Encodes the variables of PostBulkSaveSoundKitsMutation as an itemIds array and a nested soundKit
 * object. fromJson always throws, so the adapter only writes.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvoto.PostBulkSaveSoundKitsMutation
import com.galvoto.type.adapter.SoundKitInput_InputAdapter

object PostBulkSaveSoundKitsMutation_VariablesAdapter : Adapter<PostBulkSaveSoundKitsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostBulkSaveSoundKitsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes into an object the caller has already opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostBulkSaveSoundKitsMutation,
  ) {
    writer.name("itemIds")
    // Null elements in itemIds are allowed and are written as JSON null.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.itemIds)
    writer.name("soundKit")
    // obj() wraps SoundKitInput_InputAdapter so that the sound kit's fields appear inside their
    // own braces.
    SoundKitInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.soundKit)
  }
}
