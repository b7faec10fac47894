/*
 * Serializes the trackID variable of GetTrackDetailsQuery into Apollo request JSON. fromJson
 * always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetTrackDetailsQuery

object GetTrackDetailsQuery_VariablesAdapter : Adapter<GetTrackDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackDetailsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTrackDetailsQuery,
  ) {
    // Only this pair is written; opening and closing the variables object is left to the caller.
    writer.name("trackID")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackID)
  }
}
