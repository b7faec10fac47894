/*
 * Converts PublisherManagementType to and from one JSON string. fromJson uses
 * PublisherManagementType.safeValueOf, and toJson writes the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.PublisherManagementType

object PublisherManagementType_ResponseAdapter : Adapter<PublisherManagementType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublisherManagementType {
    // A null string fails at the !! with a NullPointerException. Wrap this adapter in a nullable
    // one for optional fields.
    val rawValue = reader.nextString()!!
    return PublisherManagementType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublisherManagementType,
  ) {
    writer.value(value.rawValue)
  }
}
