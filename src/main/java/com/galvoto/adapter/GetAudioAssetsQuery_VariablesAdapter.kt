/*
 * Writes GetAudioAssetsQuery's variables: an optional "extension" string, then the required "size"
 * and "page" integers. If extension is absent the output has only two keys.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.GetAudioAssetsQuery

object GetAudioAssetsQuery_VariablesAdapter : Adapter<GetAudioAssetsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAudioAssetsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAudioAssetsQuery,
  ) {
    // Optional.Absent leaves out both the key and its value, so the server treats the variable as
    // not provided.
    if (value.extension is Optional.Present) {
      writer.name("extension")
      // present() unwraps the Optional.Present. No nullable() wrapper is applied, so the value
      // inside has to be a non-null String for StringAdapter.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.extension)
    }
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("page")
    // Example: extension Absent, size 10 and page 0 produce "size":10,"page":0.
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
