/*
 * Converts FileStorageType to and from one JSON string: reads resolve through
 * FileStorageType.safeValueOf, and writes emit the value's rawValue.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.FileStorageType

object FileStorageType_ResponseAdapter : Adapter<FileStorageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FileStorageType {
    // A null token makes the !! throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return FileStorageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FileStorageType,
  ) {
    writer.value(value.rawValue)
  }
}
