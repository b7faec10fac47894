/*
 * Writes the two string variables of AttachArtworkMutation, itemId then assetId, into a JSON
 * object that the caller opens and closes; fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.AttachArtworkMutation

object AttachArtworkMutation_VariablesAdapter : Adapter<AttachArtworkMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachArtworkMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttachArtworkMutation,
  ) {
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    // JSON object keys carry no order, so swapping these pairs changes only the bytes written, not
    // the meaning.
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
  }
}
