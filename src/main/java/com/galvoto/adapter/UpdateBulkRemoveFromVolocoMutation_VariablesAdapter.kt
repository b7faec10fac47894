/*
 * Writes the variables of UpdateBulkRemoveFromVolocoMutation: callbackId only when Present, then
 * trackList always. fromJson throws IllegalStateException, since the adapter only writes.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.galvoto.UpdateBulkRemoveFromVolocoMutation

object UpdateBulkRemoveFromVolocoMutation_VariablesAdapter : Adapter<UpdateBulkRemoveFromVolocoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateBulkRemoveFromVolocoMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBulkRemoveFromVolocoMutation,
  ) {
    if (value.callbackId is Optional.Present) {
      writer.name("callbackId")
      // Unlike the other bulk adapters, callbackId uses StringAdapter instead of
      // NullableStringAdapter, so the unwrapped value is written as a non-null string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.callbackId)
    }
    writer.name("trackList")
    // trackList elements likewise go through StringAdapter, so each entry is written as a JSON
    // string; ["t1","t2"] becomes "trackList":["t1","t2"].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.trackList)
  }
}
