/*
 * Converts EligibilityStatusContractAttachment to and from one JSON string: reads resolve through
 * EligibilityStatusContractAttachment.safeValueOf, and writes emit rawValue, so a read followed by
 * a write gives back the same text.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.EligibilityStatusContractAttachment

object EligibilityStatusContractAttachment_ResponseAdapter : Adapter<EligibilityStatusContractAttachment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligibilityStatusContractAttachment {
    // A JSON null is rejected by the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return EligibilityStatusContractAttachment.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EligibilityStatusContractAttachment,
  ) {
    writer.value(value.rawValue)
  }
}
