/*
 * Serializes the variables of GetWalletTransactionsQuery: page and size are always written as
 * integers, and the type variable is written only when it is set. The caller supplies the
 * enclosing object, and fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.GetWalletTransactionsQuery
import com.galvoto.type.adapter.WalletTxType_ResponseAdapter

object GetWalletTransactionsQuery_VariablesAdapter : Adapter<GetWalletTransactionsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetWalletTransactionsQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetWalletTransactionsQuery,
  ) {
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    // When type is Optional.Absent, neither the key nor a value is written, so the variable is
    // left out of the JSON entirely rather than sent as null.
    if (value.type is Optional.Present) {
      writer.name("type")
      // present() unwraps the Optional.Present so that WalletTxType_ResponseAdapter receives the
      // inner value and writes it under the type key.
      WalletTxType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
