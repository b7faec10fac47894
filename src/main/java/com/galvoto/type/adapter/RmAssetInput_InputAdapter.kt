/*
 * Serializes an RmAssetInput into the fields of a GraphQL input object, writing each property only
 * when it is Optional.Present and never reading one back. Booleans and strings use the built-in
 * nullable adapters, and productionDate goes through whatever adapter is registered for the Date
 * custom scalar.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.Date
import com.galvoto.type.RmAssetInput

object RmAssetInput_InputAdapter : Adapter<RmAssetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RmAssetInput {
    // Only writing is supported for this input type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RmAssetInput,
  ) {
    if (value.autoRenew is Optional.Present) {
      writer.name("autoRenew")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.autoRenew)
    }
    if (value.productionDate is Optional.Present) {
      writer.name("productionDate")
      // The Date scalar adapter is looked up in customScalarAdapters at write time, typed as
      // java.util.Date, so the value in productionDate must match what that registered adapter
      // accepts. nullable() writes JSON null without calling the registered adapter at all.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer,
          customScalarAdapters, value.productionDate)
    }
    if (value.resource is Optional.Present) {
      writer.name("resource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.resource)
    }
    if (value.thumbnailReference is Optional.Present) {
      writer.name("thumbnailReference")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.thumbnailReference)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
  }
}
