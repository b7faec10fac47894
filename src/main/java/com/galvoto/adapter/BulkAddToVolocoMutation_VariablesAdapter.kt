/*
 * Writes the BulkAddToVolocoMutation variables, an optional callbackId and a required trackList,
 * into a JSON object the caller opened; fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.galvoto.BulkAddToVolocoMutation

object BulkAddToVolocoMutation_VariablesAdapter : Adapter<BulkAddToVolocoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkAddToVolocoMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BulkAddToVolocoMutation,
  ) {
    // Absent leaves the callbackId key out entirely. Present(null) writes "callbackId": null,
    // because present() unwraps the value for NullableStringAdapter.
    if (value.callbackId is Optional.Present) {
      writer.name("callbackId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.callbackId)
    }
    writer.name("trackList")
    // list() yields a non-null array whose items may be null, so listOf("a", null) is written as
    // ["a", null].
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.trackList)
  }
}
