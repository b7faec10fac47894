/*
 * Writes GetDistributionTrackQuery's two string variables, albumId then trackId, as fields of the
 * request's variables object; parsing them back throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetDistributionTrackQuery

object GetDistributionTrackQuery_VariablesAdapter : Adapter<GetDistributionTrackQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDistributionTrackQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetDistributionTrackQuery,
  ) {
    // Both fields go through StringAdapter, so each property has to be a non-null String, and the
    // surrounding braces come from the caller.
    writer.name("albumId")
    StringAdapter.toJson(writer, customScalarAdapters, value.albumId)
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
  }
}
