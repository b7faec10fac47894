/*
 * Writes the AssetUpdateMutation variables, a single asset entry, into an open JSON object;
 * reading them back throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.AssetUpdateMutation
import com.galvoto.type.adapter.AssetInput_InputAdapter

object AssetUpdateMutation_VariablesAdapter : Adapter<AssetUpdateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetUpdateMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetUpdateMutation,
  ) {
    writer.name("asset")
    // The asset goes to AssetInput_InputAdapter wrapped by obj(), so its fields are written as a
    // nested object.
    AssetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.asset)
  }
}
