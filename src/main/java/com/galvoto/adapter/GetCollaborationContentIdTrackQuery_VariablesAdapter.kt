/*
 * Writes the variables of GetCollaborationContentIdTrackQuery: one string id, written inside a
 * JSON object that the caller has already begun. Parsing them back is rejected, because fromJson
 * throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetCollaborationContentIdTrackQuery

object GetCollaborationContentIdTrackQuery_VariablesAdapter : Adapter<GetCollaborationContentIdTrackQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollaborationContentIdTrackQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCollaborationContentIdTrackQuery,
  ) {
    // The id is written as a JSON string, so an id of abc becomes "id":"abc". A numeric-looking id
    // is still quoted.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
