/*
 * Defines a GraphQL mutation for Apollo Kotlin that sends a list of payment accounts and reads
 * back the seller's onboarding state. Apollo writes the connectors list through serializeVariables
 * and sends the text from document() under name(). It then parses the reply with adapter() into
 * Data. rootField() gives the selection tree under the data root, and that tree must agree with
 * the query text held in the companion.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.SetOnBoardingPaymentProviderConnectorsMutation_ResponseAdapter
import com.galvoto.adapter.SetOnBoardingPaymentProviderConnectorsMutation_VariablesAdapter
import com.galvoto.fragment.ExposedSellerOnBoardingFragment
import com.galvoto.selections.SetOnBoardingPaymentProviderConnectorsMutationSelections
import com.galvoto.type.PaymentAccount

data class SetOnBoardingPaymentProviderConnectorsMutation(
  val connectors: List<PaymentAccount>
) : Mutation<SetOnBoardingPaymentProviderConnectorsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads connectors from this instance; the
   * document declares the variable as [PaymentAccount]!, so the list itself may not be null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SetOnBoardingPaymentProviderConnectorsMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      SetOnBoardingPaymentProviderConnectorsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.galvoto.type.Mutation.type)
      .selections(SetOnBoardingPaymentProviderConnectorsMutationSelections.__root).build()

  /**
   * The single field is nullable, so a reply that carries no value for the mutation field yields
   * Data with null here.
   */
  data class Data(
    val setupPaymentProviderConnectorsInSellerOnboarding: SetupPaymentProviderConnectorsInSellerOnboarding?
  ) : Mutation.Data

  /**
   * __typename is kept because the query selects it explicitly; the fragment fields are parsed
   * from the same response object.
   */
  data class SetupPaymentProviderConnectorsInSellerOnboarding(
    val __typename: String,
    val exposedSellerOnBoardingFragment: ExposedSellerOnBoardingFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "0e339f180480bed384b66aecd6a736ebb4820f856ba2ace695fb37559d758487"

    /**
     * The ${'$'} pieces put a literal dollar sign before the variable name, because a bare $ would
     * start Kotlin string templating.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetOnBoardingPaymentProviderConnectors(${'$'}connectors: [PaymentAccount]!) { setupPaymentProviderConnectorsInSellerOnboarding(connectors: ${'$'}connectors) { __typename ...ExposedSellerOnBoardingFragment } }  fragment ExposedSellerOnBoardingFragment on ExposedSellerOnboarding { currentStep finished }"

    const val OPERATION_NAME: String = "SetOnBoardingPaymentProviderConnectors"
  }
}
