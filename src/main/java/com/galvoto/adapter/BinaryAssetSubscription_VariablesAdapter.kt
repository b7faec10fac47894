/*
 * Puts BinaryAssetSubscription's one variable, assetId, into the variables object that the caller
 * has begun. Any attempt to parse variables through fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.BinaryAssetSubscription

object BinaryAssetSubscription_VariablesAdapter : Adapter<BinaryAssetSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BinaryAssetSubscription {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BinaryAssetSubscription,
  ) {
    writer.name("assetId")
    // No Optional check here, so the key is sent on every request.
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
  }
}
