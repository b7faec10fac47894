/*
 * Writes the productGroup and productId of a GooglePromoEligibilityPayloadInput into a JSON object
 * that the caller has already opened; no braces are written here, and fromJson refuses every read.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.galvoto.type.GooglePromoEligibilityPayloadInput

object GooglePromoEligibilityPayloadInput_InputAdapter : Adapter<GooglePromoEligibilityPayloadInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GooglePromoEligibilityPayloadInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GooglePromoEligibilityPayloadInput,
  ) {
    // Absent fields are skipped; for example, productGroup = Present("g") with productId absent
    // writes only "productGroup": "g".
    if (value.productGroup is Optional.Present) {
      writer.name("productGroup")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.productGroup)
    }
    if (value.productId is Optional.Present) {
      // StringAdapter accepts only a non-null String, so a present productId cannot be sent as
      // JSON null; it is written after productGroup.
      writer.name("productId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.productId)
    }
  }
}
