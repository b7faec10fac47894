/*
 * Describes the GraphQL mutation SetOnBoardingBillingDetails, which sends only $billing to
 * setupBillingDetailsInSellerOnboarding. It reads back the same ExposedSellerOnBoardingFragment as
 * the DsaCompliant mutation. Variables go out through its variables adapter, the reply is parsed
 * into Data by its response adapter, and the companion supplies the id, text and name.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SetOnBoardingBillingDetailsMutation_ResponseAdapter
import com.galvoto.adapter.SetOnBoardingBillingDetailsMutation_VariablesAdapter
import com.galvoto.fragment.ExposedSellerOnBoardingFragment
import com.galvoto.selections.SetOnBoardingBillingDetailsMutationSelections
import com.galvoto.type.ExposedSellerOnboardingBillingInput

data class SetOnBoardingBillingDetailsMutation(
  val billing: ExposedSellerOnboardingBillingInput
) : Mutation<SetOnBoardingBillingDetailsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only the billing property is written. This operation declares no terms-and-conditions
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SetOnBoardingBillingDetailsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      SetOnBoardingBillingDetailsMutation_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo a root field named data of the Mutation type, whose children come from
   * SetOnBoardingBillingDetailsMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(SetOnBoardingBillingDetailsMutationSelections.__root)
  .build()

  data class Data(
    @Deprecated(
      message = "replace with setupBillingDetailsInSellerOnboardingDsaCompliant"
    )
    val setupBillingDetailsInSellerOnboarding: SetupBillingDetailsInSellerOnboarding?
  ) : Mutation.Data

  data class SetupBillingDetailsInSellerOnboarding(
    val __typename: String,
    val exposedSellerOnBoardingFragment: ExposedSellerOnBoardingFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "da29ccfa3f3f36b9ae8d4484551c2294f4ba1915f5470a4ee8a3b70d1af0d26b"

    /**
     * ${'$'} keeps $billing a literal GraphQL variable. The appended fragment text is identical to
     * the one in the DsaCompliant document, so both results parse into the same
     * ExposedSellerOnBoardingFragment type.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetOnBoardingBillingDetails(${'$'}billing: ExposedSellerOnboardingBillingInput!) { setupBillingDetailsInSellerOnboarding(billing: ${'$'}billing) { __typename ...ExposedSellerOnBoardingFragment } }  fragment ExposedSellerOnBoardingFragment on ExposedSellerOnboarding { currentStep finished }"

    const val OPERATION_NAME: String = "SetOnBoardingBillingDetails"
  }
}
