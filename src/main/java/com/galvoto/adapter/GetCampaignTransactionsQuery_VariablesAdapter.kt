/*
 * Writes the variables of GetCampaignTransactionsQuery into a JSON object the caller has opened.
 * id is written every time, while pageNumber and pageSize are each written only when wrapped in
 * Optional.Present. fromJson throws, so this adapter works only for sending.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.GetCampaignTransactionsQuery

object GetCampaignTransactionsQuery_VariablesAdapter : Adapter<GetCampaignTransactionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignTransactionsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCampaignTransactionsQuery,
  ) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Absent value leaves the key out entirely, and Present(null) writes an explicit null. With
    // id 5, pageNumber Present(2) and pageSize Absent, the output fields are
    // "id":5,"pageNumber":2.
    if (value.pageNumber is Optional.Present) {
      writer.name("pageNumber")
      // present() unwraps the Optional.Present so that NullableIntAdapter receives the Int? inside
      // it, which may be null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageNumber)
    }
    if (value.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageSize)
    }
  }
}
