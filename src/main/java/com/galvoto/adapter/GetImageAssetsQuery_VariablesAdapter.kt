/*
 * Serializes GetImageAssetsQuery's paging variables, size then page, as integer fields; fromJson
 * always throws since variables only travel to the server.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetImageAssetsQuery

object GetImageAssetsQuery_VariablesAdapter : Adapter<GetImageAssetsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetImageAssetsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetImageAssetsQuery,
  ) {
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    // Neither value is Optional, so both keys appear in every request and nothing is omitted.
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
