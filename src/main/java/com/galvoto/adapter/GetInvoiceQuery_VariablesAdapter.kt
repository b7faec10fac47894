/*
 * Writes GetInvoiceQuery's id variable into request JSON and throws if anything tries to read
 * variables back.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetInvoiceQuery

object GetInvoiceQuery_VariablesAdapter : Adapter<GetInvoiceQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInvoiceQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInvoiceQuery,
  ) {
    writer.name("id")
    // IntAdapter sends id as a JSON number, not a string; for example, 42 is written as 42, not
    // "42".
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
