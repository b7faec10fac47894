/*
 * Writes AccountPaymentTaxConfigurationInput as input-object fields for a request; reading one
 * back is not supported, and fromJson always throws. The object has a single optional field, so an
 * Absent taxSetting produces no fields at all.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.AccountPaymentTaxConfigurationInput

object AccountPaymentTaxConfigurationInput_InputAdapter : Adapter<AccountPaymentTaxConfigurationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPaymentTaxConfigurationInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountPaymentTaxConfigurationInput,
  ) {
    if (value.taxSetting is Optional.Present) {
      writer.name("taxSetting")
      // The VAT setting enum adapter writes the constant's rawValue, and nullable() lets
      // Present(null) come out as JSON null.
      AccountPaymentVatSetting_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.taxSetting)
    }
  }
}
