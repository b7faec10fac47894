/*
 * Serializes the paging variables of GetPublishingTracksQuery into Apollo request JSON. Both
 * integers are always written, and fromJson always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetPublishingTracksQuery

object GetPublishingTracksQuery_VariablesAdapter : Adapter<GetPublishingTracksQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPublishingTracksQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPublishingTracksQuery,
  ) {
    // size and page are written in that order as JSON numbers through IntAdapter. For example,
    // size 20 and page 1 produce "size":20,"page":1 inside the object the caller opened.
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
