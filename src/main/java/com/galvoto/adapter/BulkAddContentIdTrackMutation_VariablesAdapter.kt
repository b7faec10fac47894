/*
 * Writes the one bulkRequest variable of BulkAddContentIdTrackMutation into an open JSON object;
 * fromJson throws since variables are never parsed.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.BulkAddContentIdTrackMutation
import com.galvoto.type.adapter.BulkContentIdTrackWithCollabsInput_InputAdapter

object BulkAddContentIdTrackMutation_VariablesAdapter : Adapter<BulkAddContentIdTrackMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkAddContentIdTrackMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BulkAddContentIdTrackMutation,
  ) {
    writer.name("bulkRequest")
    // obj() turns the input adapter into one that writes bulkRequest as a nested JSON object with
    // its own fields.
    BulkContentIdTrackWithCollabsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.bulkRequest)
  }
}
