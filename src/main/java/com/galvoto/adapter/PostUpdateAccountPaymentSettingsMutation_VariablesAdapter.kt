/*
 * Writes PostUpdateAccountPaymentSettingsMutation's variables as two nested objects.
 * "AccountPaymentServiceFeeConfigurationInput" is filled by
 * AccountPaymentServiceFeeConfigurationInput_InputAdapter, and "processingFeeSetting" by
 * AccountPaymentTaxConfigurationInput_InputAdapter. fromJson throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.PostUpdateAccountPaymentSettingsMutation
import com.galvoto.type.adapter.AccountPaymentServiceFeeConfigurationInput_InputAdapter
import com.galvoto.type.adapter.AccountPaymentTaxConfigurationInput_InputAdapter

object PostUpdateAccountPaymentSettingsMutation_VariablesAdapter : Adapter<PostUpdateAccountPaymentSettingsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostUpdateAccountPaymentSettingsMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Both keys are always written, in this order, into an object the caller has already opened.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostUpdateAccountPaymentSettingsMutation,
  ) {
    // The key starts with a capital letter, like the property it comes from. JSON keys are
    // case-sensitive, so it is written exactly as shown.
    writer.name("AccountPaymentServiceFeeConfigurationInput")
    AccountPaymentServiceFeeConfigurationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.AccountPaymentServiceFeeConfigurationInput)
    writer.name("processingFeeSetting")
    // obj() supplies the braces around the fields that
    // AccountPaymentTaxConfigurationInput_InputAdapter writes.
    AccountPaymentTaxConfigurationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.processingFeeSetting)
  }
}
