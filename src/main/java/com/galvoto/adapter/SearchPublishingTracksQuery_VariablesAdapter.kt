/*
 * Writes the three variables of SearchPublishingTracksQuery as JSON keys in a fixed order:
 * searchTerm as a string, then page and size as integers. All three are written on every call with
 * no Optional check, and fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.SearchPublishingTracksQuery

object SearchPublishingTracksQuery_VariablesAdapter : Adapter<SearchPublishingTracksQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPublishingTracksQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchPublishingTracksQuery,
  ) {
    writer.name("searchTerm")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchTerm)
    writer.name("page")
    // For example, searchTerm "lofi", page 2 and size 20 produce
    // "searchTerm":"lofi","page":2,"size":20 inside the caller's object.
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
