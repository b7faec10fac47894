/*
 * Converts the WalletTxDescription GraphQL enum to and from a bare JSON string for Apollo
 * responses and variables, using safeValueOf and rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.WalletTxDescription

object WalletTxDescription_ResponseAdapter : Adapter<WalletTxDescription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletTxDescription {
    // The `!!` means a null token surfaces as a NullPointerException here, not as a null
    // description.
    val rawValue = reader.nextString()!!
    return WalletTxDescription.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletTxDescription,
  ) {
    writer.value(value.rawValue)
  }
}
