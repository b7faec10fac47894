/*
 * Reads Role from a JSON string via Role.safeValueOf, and writes it back as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Role

object Role_ResponseAdapter : Adapter<Role> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Role {
    // The !! turns a null string into a NullPointerException before Role.safeValueOf is called.
    val rawValue = reader.nextString()!!
    return Role.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Role,
  ) {
    writer.value(value.rawValue)
  }
}
