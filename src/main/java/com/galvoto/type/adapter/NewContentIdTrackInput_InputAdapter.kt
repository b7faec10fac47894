/*
 * Builds the JSON for NewContentIdTrackInput. dsps and trackId are always written, and title only
 * when it is Present. Each dsps element is delegated to ContentIdDspInput_InputAdapter.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.NewContentIdTrackInput

object NewContentIdTrackInput_InputAdapter : Adapter<NewContentIdTrackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewContentIdTrackInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewContentIdTrackInput,
  ) {
    writer.name("dsps")
    // obj() wraps each element's field writes in its own JSON object, and list() wraps them all in
    // an array. Two entries give dsps: [{...},{...}].
    ContentIdDspInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.dsps)
    if (value.title is Optional.Present) {
      writer.name("title")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    writer.name("trackId")
    // trackId goes through the non-null StringAdapter with no Optional check, so it appears in
    // every serialized value.
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
  }
}
