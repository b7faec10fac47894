/*
 * Serializes PostUpdateScanAssetMutation variables, a nested asset object and an assetId string.
 * The read direction is refused with an IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateScanAssetMutation
import com.galvoto.type.adapter.RmAssetInput_InputAdapter

object PostUpdateScanAssetMutation_VariablesAdapter : Adapter<PostUpdateScanAssetMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateScanAssetMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateScanAssetMutation,
  ) {
    // Here the object comes before the id; the keys appear in the JSON in the order of these
    // calls.
    writer.name("asset")
    // obj() makes RmAssetInput_InputAdapter write its own braces, so the asset is a nested JSON
    // object.
    RmAssetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.asset)
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
  }
}
