/*
 * Maps ProductGroup between the enum and its JSON string. It reads via ProductGroup.safeValueOf
 * and writes rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ProductGroup

object ProductGroup_ResponseAdapter : Adapter<ProductGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductGroup {
    // A null from nextString throws at the !!, so ProductGroup.safeValueOf only sees non-null
    // text.
    val rawValue = reader.nextString()!!
    return ProductGroup.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductGroup,
  ) {
    writer.value(value.rawValue)
  }
}
