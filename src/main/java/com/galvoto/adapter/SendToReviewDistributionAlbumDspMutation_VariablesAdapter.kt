/*
 * Serializes the variables of SendToReviewDistributionAlbumDspMutation: the album id as a required
 * string, followed by the dsps list. Both keys are always written, in that order, and fromJson is
 * unsupported and throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.galvoto.SendToReviewDistributionAlbumDspMutation

object SendToReviewDistributionAlbumDspMutation_VariablesAdapter : Adapter<SendToReviewDistributionAlbumDspMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendToReviewDistributionAlbumDspMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendToReviewDistributionAlbumDspMutation,
  ) {
    writer.name("albumID")
    StringAdapter.toJson(writer, customScalarAdapters, value.albumID)
    writer.name("dsps")
    // list() writes a JSON array and runs each element through NullableStringAdapter, so null
    // entries become JSON null; ["a", null] is written as "dsps":["a",null].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.dsps)
  }
}
