/*
 * Reads a ContractCategory from a JSON string through safeValueOf and writes it back as its
 * rawValue; the object carries no state.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractCategory

object ContractCategory_ResponseAdapter : Adapter<ContractCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractCategory {
    val rawValue = reader.nextString()!!
    return ContractCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractCategory,
  ) {
    // Only a bare string is written, so the caller must already have written the field name.
    writer.value(value.rawValue)
  }
}
