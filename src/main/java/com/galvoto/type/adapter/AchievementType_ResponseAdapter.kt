/*
 * This stateless adapter reads an AchievementType from a JSON string through safeValueOf and
 * writes it back as rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AchievementType

object AchievementType_ResponseAdapter : Adapter<AchievementType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementType {
    val rawValue = reader.nextString()!!
    return AchievementType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AchievementType,
  ) {
    // It writes a bare string value, so the caller must already have written the field name or be
    // inside an array.
    writer.value(value.rawValue)
  }
}
