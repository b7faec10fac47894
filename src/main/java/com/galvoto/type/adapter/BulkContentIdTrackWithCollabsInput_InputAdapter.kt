/*
 * Serializes BulkContentIdTrackWithCollabsInput into the variables JSON of an object opened by the
 * caller. All seven fields are optional, so a value with every field Absent writes no keys at all.
 * Present values are unwrapped by present() and handed to adapters composed from the element type
 * outward.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.BulkContentIdTrackWithCollabsInput

@Suppress("NAME_SHADOWING")
object BulkContentIdTrackWithCollabsInput_InputAdapter : Adapter<BulkContentIdTrackWithCollabsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BulkContentIdTrackWithCollabsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BulkContentIdTrackWithCollabsInput,
  ) {
    if (value.callbackId is Optional.Present) {
      writer.name("callbackId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.callbackId)
    }

    if (value.collaborations is Optional.Present) {
      writer.name("collaborations")
      // Read the chain inside out: each element is an object or null, the list itself may be null,
      // and the Optional wraps all of it. Present(listOf(null, c)) writes [null, {...}], and
      // Present(null) writes null.
      ContentIdCollaborationInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.collaborations)
    }

    if (value.dspId is Optional.Present) {
      writer.name("dspId")
      // Each element goes through LongAdapter, so Present(listOf(1L, null)) writes [1, null].
      LongAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value.dspId)
    }

    if (value.excludedIds is Optional.Present) {
      writer.name("excludedIds")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.excludedIds)
    }

    if (value.filters is Optional.Present) {
      writer.name("filters")
      // NullableAnyAdapter serializes whatever maps, lists or scalars filters holds as plain JSON,
      // without a typed adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.filters)
    }

    if (value.ids is Optional.Present) {
      writer.name("ids")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.ids)
    }

    if (value.selectAll is Optional.Present) {
      writer.name("selectAll")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.selectAll)
    }
  }
}
