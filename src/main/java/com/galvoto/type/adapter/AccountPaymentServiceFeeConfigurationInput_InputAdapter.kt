/*
 * Serializes AccountPaymentServiceFeeConfigurationInput as the fields of a GraphQL input object;
 * it cannot be parsed back, so fromJson always throws. Each field is written only when its
 * Optional is Present, so fields left Absent never reach the server.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.AccountPaymentServiceFeeConfigurationInput

object AccountPaymentServiceFeeConfigurationInput_InputAdapter : Adapter<AccountPaymentServiceFeeConfigurationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountPaymentServiceFeeConfigurationInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountPaymentServiceFeeConfigurationInput,
  ) {
    // Absent leaves the key out entirely, while Present(null) writes an explicit null; for
    // example, Present(15) gives "sellerPercentage": 15.
    if (value.sellerPercentage is Optional.Present) {
      writer.name("sellerPercentage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.sellerPercentage)
    }
    if (value.serviceFeeSetting is Optional.Present) {
      writer.name("serviceFeeSetting")
      // nullable() lets Present(null) come out as JSON null, and the enum adapter writes the
      // constant's rawValue.
      AccountPaymentServiceFeeSetting_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.serviceFeeSetting)
    }
  }
}
