/*
 * Reads and writes the WalletTxOperation GraphQL enum for Apollo: the JSON string is parsed with
 * safeValueOf and written back from rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.WalletTxOperation

object WalletTxOperation_ResponseAdapter : Adapter<WalletTxOperation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletTxOperation {
    // With `!!`, a null string throws a NullPointerException instead of yielding a null operation.
    val rawValue = reader.nextString()!!
    return WalletTxOperation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletTxOperation,
  ) {
    writer.value(value.rawValue)
  }
}
