/*
 * Serializes the variables of the content-ID track update mutation as JSON name/value pairs and
 * refuses to deserialize them.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateContentIdTrackMutation
import com.galvoto.type.adapter.ContentIdCollaborationInput_InputAdapter

object UpdateContentIdTrackMutation_VariablesAdapter :
    Adapter<UpdateContentIdTrackMutation> {
  /**
   * Any call throws IllegalStateException, so this adapter can only write variables and never read
   * them back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateContentIdTrackMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the four name/value pairs, in a fixed order, and does not open or close the
   * surrounding object itself.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateContentIdTrackMutation,
  ) {
    writer.name("callbackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.callbackId)
    writer.name("collaborations")
    // obj(false) writes each element as an object without buffering, and nullable() lets
    // individual entries be null inside the array.
    ContentIdCollaborationInput_InputAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.collaborations)
    writer.name("dspIds")
    // Each DSP id is written as a JSON number, and null entries are allowed.
    LongAdapter.nullable().list().toJson(writer, customScalarAdapters,
        value.dspIds)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
