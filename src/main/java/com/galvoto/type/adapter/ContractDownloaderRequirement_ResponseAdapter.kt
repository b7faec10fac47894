/*
 * Maps ContractDownloaderRequirement to and from a single JSON string: reads pass the string to
 * ContractDownloaderRequirement.safeValueOf and writes emit rawValue, so a read then a write
 * repeat the same text.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.ContractDownloaderRequirement

object ContractDownloaderRequirement_ResponseAdapter : Adapter<ContractDownloaderRequirement> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContractDownloaderRequirement {
    // A null token fails here at the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return ContractDownloaderRequirement.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContractDownloaderRequirement,
  ) {
    writer.value(value.rawValue)
  }
}
