/*
 * Decodes an AudienceGroup from one JSON string with safeValueOf and encodes it as its rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AudienceGroup

object AudienceGroup_ResponseAdapter : Adapter<AudienceGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AudienceGroup {
    val rawValue = reader.nextString()!!
    return AudienceGroup.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AudienceGroup,
  ) {
    // Only a bare value is written; the field name or array position must already be set by the
    // caller.
    writer.value(value.rawValue)
  }
}
