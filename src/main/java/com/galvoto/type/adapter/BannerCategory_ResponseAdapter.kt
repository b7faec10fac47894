/*
 * Parses a BannerCategory from one JSON string token and writes one back as its rawValue, so the
 * JSON form is the enum's rawValue rather than its Kotlin name.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.BannerCategory

object BannerCategory_ResponseAdapter : Adapter<BannerCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerCategory {
    // The !! throws on a null token.
    val rawValue = reader.nextString()!!
    return BannerCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannerCategory,
  ) {
    writer.value(value.rawValue)
  }
}
