/*
 * Serializes PrePublishedContentIdTrackInput with two optional fields, dsps and title, each
 * emitted only when Present. Reading the type throws IllegalStateException.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.PrePublishedContentIdTrackInput

object PrePublishedContentIdTrackInput_InputAdapter : Adapter<PrePublishedContentIdTrackInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrePublishedContentIdTrackInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrePublishedContentIdTrackInput,
  ) {
    if (value.dsps is Optional.Present) {
      writer.name("dsps")
      // The chain reads inside out: nullable Long elements, a list, a nullable list, then
      // present() to unwrap the Optional. So Present(listOf(3L, null)) writes dsps: [3, null], and
      // Present(null) writes dsps: null.
      LongAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.dsps)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      // NullableStringAdapter lets title be sent as an explicit null when it is Present(null).
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
  }
}
