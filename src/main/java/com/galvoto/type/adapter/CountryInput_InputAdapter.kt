/*
 * Writes the single iso field of a CountryInput into a JSON object that the caller has already
 * opened; reads are refused by fromJson.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.CountryInput

object CountryInput_InputAdapter : Adapter<CountryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountryInput,
  ) {
    // NullableStringAdapter lets Present(null) go out as "iso": null, which the receiver sees
    // differently from an absent iso, where no key is written at all.
    if (value.iso is Optional.Present) {
      writer.name("iso")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.iso)
    }
  }
}
