/*
 * Turns a JSON string into an AccountRole through safeValueOf, and writes a role back as its
 * rawValue string.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AccountRole

object AccountRole_ResponseAdapter : Adapter<AccountRole> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountRole {
    // The !! makes a JSON null fail here, so a nullable field needs this adapter wrapped, for
    // example with nullable().
    val rawValue = reader.nextString()!!
    return AccountRole.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountRole,
  ) {
    writer.value(value.rawValue)
  }
}
