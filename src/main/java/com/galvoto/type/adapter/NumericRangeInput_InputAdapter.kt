/*
 * Writes the lower and upper bounds of NumericRangeInput, each only when its Optional is Present.
 * Reading this type from a response throws IllegalStateException.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.NumericRangeInput

object NumericRangeInput_InputAdapter : Adapter<NumericRangeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumericRangeInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NumericRangeInput,
  ) {
    if (value.lower is Optional.Present) {
      writer.name("lower")
      // NullableAnyAdapter writes the bound as an untyped value, and Present(null) yields lower:
      // null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.lower)
    }
    // A half-open range, such as lower Present(5) with upper Absent, produces only the lower key.
    if (value.upper is Optional.Present) {
      writer.name("upper")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.upper)
    }
  }
}
