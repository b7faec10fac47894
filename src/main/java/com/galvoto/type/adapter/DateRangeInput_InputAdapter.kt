/*
 * Writes the lower and upper bounds of a DateRangeInput as named entries inside an object that the
 * caller has opened, and encodes each bound with whatever adapter customScalarAdapters holds for
 * the Date scalar type.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.DateRangeInput
import java.util.Date

object DateRangeInput_InputAdapter : Adapter<DateRangeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRangeInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DateRangeInput,
  ) {
    if (value.lower is Optional.Present) {
      writer.name("lower")
      // The Date adapter is looked up again on each write, and nullable() lets Present(null) go
      // out as "lower": null; an absent bound writes no key at all.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().present().toJson(writer, customScalarAdapters, value.lower)
    }
    if (value.upper is Optional.Present) {
      writer.name("upper")
      // Because upper is written after lower, a range with both bounds present puts lower first in
      // the object.
      customScalarAdapters.responseAdapterFor<Date>(com.galvoto.type.Date.type).nullable().present().toJson(writer, customScalarAdapters, value.upper)
    }
  }
}
