/*
 * Maps the WalletTxType GraphQL enum to and from a plain JSON string for Apollo, reading through
 * safeValueOf and writing rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.WalletTxType

object WalletTxType_ResponseAdapter : Adapter<WalletTxType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletTxType {
    // A null from nextString becomes a NullPointerException here because of the `!!`.
    val rawValue = reader.nextString()!!
    return WalletTxType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletTxType,
  ) {
    writer.value(value.rawValue)
  }
}
