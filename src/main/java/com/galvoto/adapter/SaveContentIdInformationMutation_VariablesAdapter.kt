/*
 * Turns the variables of SaveContentIdInformationMutation into JSON for an outgoing request.
 * toJson writes a single key and passes its value to the nested input adapter, while fromJson
 * exists only to satisfy the Adapter interface and always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.SaveContentIdInformationMutation
import com.galvoto.type.adapter.ContentIdArtistInput_InputAdapter

object SaveContentIdInformationMutation_VariablesAdapter : Adapter<SaveContentIdInformationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveContentIdInformationMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveContentIdInformationMutation,
  ) {
    // writer.name only works inside an open JSON object, so the caller must begin the enclosing
    // object before toJson and close it afterwards.
    writer.name("contentIdArtistInput")
    ContentIdArtistInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.contentIdArtistInput)
  }
}
