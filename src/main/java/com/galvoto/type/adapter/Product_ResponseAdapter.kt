/*
 * Reads Product from a JSON string with Product.safeValueOf, and writes it back as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.Product

object Product_ResponseAdapter : Adapter<Product> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
    val rawValue = reader.nextString()!!
    return Product.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Product,
  ) {
    // This writes rawValue, the stored text for the case, rather than the Kotlin constant name.
    writer.value(value.rawValue)
  }
}
