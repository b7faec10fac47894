/*
 * Writes PostAttachArtworkFileMutation's itemID and assetID variables as string entries inside a
 * JSON object that the caller manages. fromJson throws rather than parsing input.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostAttachArtworkFileMutation

object PostAttachArtworkFileMutation_VariablesAdapter : Adapter<PostAttachArtworkFileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostAttachArtworkFileMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostAttachArtworkFileMutation,
  ) {
    writer.name("itemID")
    // The keys use an uppercase ID suffix, and each must match the operation's declared variable
    // name exactly, or the server will not bind the value.
    StringAdapter.toJson(writer, customScalarAdapters, value.itemID)
    writer.name("assetID")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetID)
  }
}
