/*
 * Writes the assetId variable of ImageAssetSubscription as a JSON string inside the variables
 * object that the caller opens. Like the query and mutation adapters, fromJson throws instead of
 * parsing.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.ImageAssetSubscription

object ImageAssetSubscription_VariablesAdapter : Adapter<ImageAssetSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageAssetSubscription {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageAssetSubscription,
  ) {
    writer.name("assetId")
    // StringAdapter accepts only a non-null String, so assetId is always present in the written
    // JSON and is never null.
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
  }
}
