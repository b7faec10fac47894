/*
 * Describes the GraphQL mutation SetOnBoardingBillingDetailsDsaCompliant for the Apollo client.
 * The two constructor inputs go out as the $billing and $termsAndConditions variables through the
 * variables adapter. The reply is parsed by the response adapter into Data. id(), document() and
 * name() return the companion constants. rootField() gives the selection tree rooted at the
 * schema's Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SetOnBoardingBillingDetailsDsaCompliantMutation_ResponseAdapter
import com.galvoto.adapter.SetOnBoardingBillingDetailsDsaCompliantMutation_VariablesAdapter
import com.galvoto.fragment.ExposedSellerOnBoardingFragment
import com.galvoto.selections.SetOnBoardingBillingDetailsDsaCompliantMutationSelections
import com.galvoto.type.ExposedSellerOnboardingBillingInput
import com.galvoto.type.ExposedSellerOnboardingBillingTermsAndConditionsInput

data class SetOnBoardingBillingDetailsDsaCompliantMutation(
  val billing: ExposedSellerOnboardingBillingInput,
  val termsAndConditions: ExposedSellerOnboardingBillingTermsAndConditionsInput
) : Mutation<SetOnBoardingBillingDetailsDsaCompliantMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter reads the billing and termsAndConditions properties of this instance and writes
   * each under its variable name in the request JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SetOnBoardingBillingDetailsDsaCompliantMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it yields an Adapter<Data> for the JSON object
   * holding the mutation result.
   */
  override fun adapter(): Adapter<Data> =
      SetOnBoardingBillingDetailsDsaCompliantMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(SetOnBoardingBillingDetailsDsaCompliantMutationSelections.__root)
  .build()

  /**
   * The single result field is nullable, so callers must handle a null value before reading the
   * fragment.
   */
  data class Data(
    val setupBillingDetailsInSellerOnboardingDsaCompliant: SetupBillingDetailsInSellerOnboardingDsaCompliant?
  ) : Mutation.Data

  /**
   * __typename is requested next to the fragment spread. The fragment's fields, currentStep and
   * finished, stay grouped inside exposedSellerOnBoardingFragment rather than being copied onto
   * this class.
   */
  data class SetupBillingDetailsInSellerOnboardingDsaCompliant(
    val __typename: String,
    val exposedSellerOnBoardingFragment: ExposedSellerOnBoardingFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "e8605a27163ee7136117e47c0af91e13f56e18e8838d46443e160294020ff5b1"

    /**
     * A getter rebuilds the string on each read. ${'$'} puts a literal dollar sign in the text, so
     * $billing and $termsAndConditions reach the server as GraphQL variables rather than Kotlin
     * templates. The fragment definition is appended so the server can resolve the spread.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetOnBoardingBillingDetailsDsaCompliant(${'$'}billing: ExposedSellerOnboardingBillingInput!, ${'$'}termsAndConditions: ExposedSellerOnboardingBillingTermsAndConditionsInput!) { setupBillingDetailsInSellerOnboardingDsaCompliant(billing: ${'$'}billing, termsAndConditions: ${'$'}termsAndConditions) { __typename ...ExposedSellerOnBoardingFragment } }  fragment ExposedSellerOnBoardingFragment on ExposedSellerOnboarding { currentStep finished }"

    const val OPERATION_NAME: String = "SetOnBoardingBillingDetailsDsaCompliant"
  }
}
