/*
 * Writes GetBulkFormAllContractsQuery's three required variables in order: the "bulkId" string,
 * then the "page" and "size" integers. Reading throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetBulkFormAllContractsQuery

object GetBulkFormAllContractsQuery_VariablesAdapter : Adapter<GetBulkFormAllContractsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBulkFormAllContractsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBulkFormAllContractsQuery,
  ) {
    // The key is "bulkId", not "id" as in GetBulkQuery; each adapter's key must match its own
    // operation's variable name exactly.
    writer.name("bulkId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bulkId)
    writer.name("page")
    // Paging integers are written as they are, with no defaults or bounds applied.
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    // Example: bulkId "k4", page 1 and size 15 produce "bulkId":"k4","page":1,"size":15.
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
