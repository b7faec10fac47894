/*
 * Serializes a ValidateContentIdTrackInput, which has one optional nested bundle and four required
 * fields. bundle is written only when it is Present and goes through
 * ValidateContentIdTrackBundleInput_InputAdapter inside obj(). category, created, title and
 * trackId are not Optional, so they are always written, with no null wrapper. Reading throws, as
 * it does in every input adapter here.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.Date
import com.galvoto.type.ValidateContentIdTrackInput

object ValidateContentIdTrackInput_InputAdapter : Adapter<ValidateContentIdTrackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateContentIdTrackInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateContentIdTrackInput
  ) {
    if (value.bundle is Optional.Present) {
      writer.name("bundle")
      ValidateContentIdTrackBundleInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.bundle)
    }
    writer.name("category")
    TrackCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.category)
    writer.name("created")
    // created is converted by the adapter that customScalarAdapters holds for the Date scalar,
    // requested as Adapter<Any>, so the value is passed to that adapter without a type check here.
    customScalarAdapters.responseAdapterFor<Any>(Date.type).toJson(writer, customScalarAdapters,
        value.created)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("trackId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackId)
  }
}
