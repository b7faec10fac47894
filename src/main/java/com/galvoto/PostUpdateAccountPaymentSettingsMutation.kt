/*
 * Defines a GraphQL mutation that sends a service-fee configuration and a tax configuration and
 * reads back the account's payment settings. The Apollo runtime calls serializeVariables to write
 * the two inputs as JSON variables, sends the text from document() under the name and id from the
 * companion object, and then parses the reply with adapter() into the nested Data classes.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateAccountPaymentSettingsMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateAccountPaymentSettingsMutation_VariablesAdapter
import com.galvoto.fragment.AccountPaymentSettingsFragment
import com.galvoto.selections.PostUpdateAccountPaymentSettingsMutationSelections
import com.galvoto.type.AccountPaymentServiceFeeConfigurationInput
import com.galvoto.type.AccountPaymentTaxConfigurationInput

import java.io.IOException

/**
 * Each constructor value becomes one required variable; processingFeeSetting is passed to the
 * server's taxConfiguration argument.
 */
data class PostUpdateAccountPaymentSettingsMutation(
  val AccountPaymentServiceFeeConfigurationInput: AccountPaymentServiceFeeConfigurationInput,
  val processingFeeSetting: AccountPaymentTaxConfigurationInput
) : Mutation<PostUpdateAccountPaymentSettingsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this whole instance to the variables adapter, which writes both inputs; any
    // IOException from the writer passes on to the caller.
    PostUpdateAccountPaymentSettingsMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      PostUpdateAccountPaymentSettingsMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree from the Mutation root type, matching the shape that the response
   * adapter reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(PostUpdateAccountPaymentSettingsMutationSelections.__root)
  .build()

  /**
   * Each level of the result is nullable, so callers must null-check updateAccountPaymentSettings,
   * then preferences, then paymentSettings.
   */
  data class Data(
    val updateAccountPaymentSettings: UpdateAccountPaymentSettings?
  ) : Mutation.Data

  data class UpdateAccountPaymentSettings(
    val preferences: Preferences?
  )

  data class Preferences(
    val paymentSettings: PaymentSettings?
  )

  /**
   * The fragment's fields (serviceFeeSetting, buyerPercentage, sellerPercentage) are kept in
   * accountPaymentSettingsFragment rather than copied into this class.
   */
  data class PaymentSettings(
    val __typename: String,
    val accountPaymentSettingsFragment: AccountPaymentSettingsFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "175bdf430294709956b2c799e53cc0dc0fb88792da5aa09dad163ecb447eebd1"

    /**
     * The document contains the fragment definition after the operation, so the text sent to the
     * server is complete on its own.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostUpdateAccountPaymentSettings(\$AccountPaymentServiceFeeConfigurationInput: AccountPaymentServiceFeeConfigurationInput!, \$processingFeeSetting: AccountPaymentTaxConfigurationInput!) { updateAccountPaymentSettings(serviceFeeConfiguration: \$AccountPaymentServiceFeeConfigurationInput, taxConfiguration: \$processingFeeSetting) { preferences { paymentSettings { __typename ...AccountPaymentSettingsFragment } } } }  fragment AccountPaymentSettingsFragment on AccountPaymentSettings { serviceFeeConfiguration { serviceFeeSetting buyerPercentage sellerPercentage } }"

    const val OPERATION_NAME: String = "PostUpdateAccountPaymentSettings"
  }
}
