/*
 * Serializes the variables of UpdateContentIdTrackCollabsMutation to JSON. toJson writes the
 * collaborations list and then the id string as two named entries of an object the caller has
 * already opened, because no beginObject or endObject is called here. fromJson refuses to read.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.galvoto.UpdateContentIdTrackCollabsMutation
import com.galvoto.type.adapter.ContentIdCollaborationInput_InputAdapter

object UpdateContentIdTrackCollabsMutation_VariablesAdapter : Adapter<UpdateContentIdTrackCollabsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateContentIdTrackCollabsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateContentIdTrackCollabsMutation,
  ) {
    writer.name("collaborations")
    // Each collaboration is written as its own JSON object through the input adapter, all inside
    // one array, and an empty list gives [].
    ContentIdCollaborationInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.collaborations)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
