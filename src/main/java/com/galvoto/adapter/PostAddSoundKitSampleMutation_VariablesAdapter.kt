/*
 * Writes PostAddSoundKitSampleMutation's variables, an id string followed by an array of asset
 * ids, into a JSON object that the caller has opened. fromJson throws instead of reading.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galvoto.PostAddSoundKitSampleMutation

object PostAddSoundKitSampleMutation_VariablesAdapter : Adapter<PostAddSoundKitSampleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAddSoundKitSampleMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAddSoundKitSampleMutation,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("assetIds")
    // list() turns assetIds into a JSON array whose elements may be null, since they go through
    // NullableStringAdapter; for example, ["a1", null] is written as ["a1",null].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.assetIds)
  }
}
