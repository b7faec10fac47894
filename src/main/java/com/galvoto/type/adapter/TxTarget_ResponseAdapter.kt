/*
 * Reads and writes the TxTarget GraphQL enum for Apollo: the JSON string goes through safeValueOf,
 * and rawValue comes back out.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.TxTarget

object TxTarget_ResponseAdapter : Adapter<TxTarget> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TxTarget {
    // A null string fails here with a NullPointerException from `!!`, not with a null target.
    val rawValue = reader.nextString()!!
    return TxTarget.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TxTarget,
  ) {
    writer.value(value.rawValue)
  }
}
