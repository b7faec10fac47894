/*
 * Serializes the variables of UpdateBulkRemoveAllFromVolocoMutation with the same keys, order and
 * adapters as the add-all adapter: an optional callbackId, then trackList and filters. fromJson is
 * unsupported and throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.galvoto.UpdateBulkRemoveAllFromVolocoMutation

object UpdateBulkRemoveAllFromVolocoMutation_VariablesAdapter : Adapter<UpdateBulkRemoveAllFromVolocoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBulkRemoveAllFromVolocoMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBulkRemoveAllFromVolocoMutation,
  ) {
    // An Absent callbackId skips the key, so the output starts with "trackList"; Present(null)
    // writes "callbackId":null.
    if (value.callbackId is Optional.Present) {
      writer.name("callbackId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.callbackId)
    }
    writer.name("trackList")
    // list() over NullableStringAdapter writes an array in which null entries become JSON null.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.trackList)
    writer.name("filters")
    // filters goes through AnyAdapter, which writes nested maps and lists recursively as JSON
    // objects and arrays.
    AnyAdapter.toJson(writer, customScalarAdapters, value.filters)
  }
}
