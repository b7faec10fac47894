/*
 * Writes an RmAssetsListFilterInput as input-object fields, including only the filter criteria the
 * caller marked Optional.Present. Range criteria go to NumericRangeInput_InputAdapter or
 * DateRangeInput_InputAdapter, each wrapped by obj() so that it is written as its own nested JSON
 * object.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.RmAssetsListFilterInput

object RmAssetsListFilterInput_InputAdapter : Adapter<RmAssetsListFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RmAssetsListFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RmAssetsListFilterInput,
  ) {
    if (value.amountOfCopiesRange is Optional.Present) {
      writer.name("amountOfCopiesRange")
      // amountOfCopiesRange and durationRange share the same numeric range adapter, so a change to
      // how NumericRangeInput is written affects both keys.
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.amountOfCopiesRange)
    }
    if (value.durationRange is Optional.Present) {
      writer.name("durationRange")
      NumericRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.durationRange)
    }
    if (value.productionDateRange is Optional.Present) {
      writer.name("productionDateRange")
      DateRangeInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.productionDateRange)
    }
    if (value.searchString is Optional.Present) {
      writer.name("searchString")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.searchString)
    }
    if (value.statuses is Optional.Present) {
      writer.name("statuses")
      // statuses may be null as a whole, which is written as null, or a list whose string entries
      // may each be null. For example, Present(listOf("a", null)) becomes ["a",null].
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.statuses)
    }
  }
}
