/*
 * Writes the single albumId variable of SendToReviewDistributionAlbumMutation as a string key in
 * the request's variables object; there are no optional fields, and fromJson throws
 * IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.SendToReviewDistributionAlbumMutation

object SendToReviewDistributionAlbumMutation_VariablesAdapter : Adapter<SendToReviewDistributionAlbumMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendToReviewDistributionAlbumMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendToReviewDistributionAlbumMutation,
  ) {
    // The key is spelled albumId with a lowercase d, unlike the albumID key written by
    // SendToReviewDistributionAlbumDspMutation_VariablesAdapter.
    writer.name("albumId")
    StringAdapter.toJson(writer, customScalarAdapters, value.albumId)
  }
}
