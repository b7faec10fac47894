/*
 * Writes GetAlbumsQuery's variables: the "size" and "page" integers and a free-form "filters"
 * value. All three keys are written on every call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetAlbumsQuery

object GetAlbumsQuery_VariablesAdapter : Adapter<GetAlbumsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAlbumsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAlbumsQuery,
  ) {
    writer.name("size")
    // Here size comes before page. Key order only changes the JSON text, not how GraphQL binds the
    // variables.
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("filters")
    // AnyAdapter chooses its output from the runtime type of filters, for example a map becomes a
    // nested object and a list becomes an array.
    AnyAdapter.toJson(writer, customScalarAdapters, value.filters)
  }
}
