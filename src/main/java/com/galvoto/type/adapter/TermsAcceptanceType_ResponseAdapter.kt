/*
 * Converts the TermsAcceptanceType GraphQL enum to and from a plain JSON string for Apollo, using
 * safeValueOf when reading and rawValue when writing.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.TermsAcceptanceType

object TermsAcceptanceType_ResponseAdapter : Adapter<TermsAcceptanceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TermsAcceptanceType {
    // Because of `!!`, a null string fails with a NullPointerException before safeValueOf is
    // called.
    val rawValue = reader.nextString()!!
    return TermsAcceptanceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TermsAcceptanceType,
  ) {
    writer.value(value.rawValue)
  }
}
