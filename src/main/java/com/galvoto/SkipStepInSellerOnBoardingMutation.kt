/*
 * Describes the GraphQL mutation that skips a seller onboarding step and reads back the onboarding
 * state through ExposedSellerOnBoardingFragment. A request is built from document(), id() and
 * name(), plus the variables that serializeVariables writes. The response data is parsed by
 * adapter() into Data, whose nullable root field holds the fragment fields. rootField() describes
 * that selection tree.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SkipStepInSellerOnBoardingMutation_ResponseAdapter
import com.galvoto.adapter.SkipStepInSellerOnBoardingMutation_VariablesAdapter
import com.galvoto.fragment.ExposedSellerOnBoardingFragment
import com.galvoto.selections.SkipStepInSellerOnBoardingMutationSelections
import com.galvoto.type.ExposedSellerOnboardingStep

/**
 * Skips a seller onboarding step. An Absent step leaves the variable out of the request.
 */
data class SkipStepInSellerOnBoardingMutation(
  val step: Optional<ExposedSellerOnboardingStep?> = Optional.Absent,
) : Mutation<SkipStepInSellerOnBoardingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The step property goes whole to the variables adapter, whether it is Absent or Present.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SkipStepInSellerOnBoardingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SkipStepInSellerOnBoardingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(SkipStepInSellerOnBoardingMutationSelections.__root).build()

  /**
   * Null when the server returns null for skipStepInSellerOnboarding.
   */
  data class Data(
    val skipStepInSellerOnboarding: SkipStepInSellerOnboarding?,
  ) : Mutation.Data

  /**
   * Carries __typename plus currentStep and finished, read through the fragment spread.
   */
  data class SkipStepInSellerOnboarding(
    val __typename: String,
    val exposedSellerOnBoardingFragment: ExposedSellerOnBoardingFragment,
  )

  companion object {
    /**
     * SHA-256 of OPERATION_DOCUMENT; change both together.
     */
    const val OPERATION_ID: String =
        "c2e19cae0f3aefdcf9748118f086a15fec17abea7161c378a670531d0b95bc50"

    /**
     * $step is declared without !, so the operation accepts a null step, matching the nullable
     * type inside Optional. The trailing fragment definition must stay because the selection
     * spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SkipStepInSellerOnBoarding(${'$'}step: ExposedSellerOnboardingStep) { skipStepInSellerOnboarding(step: ${'$'}step) { __typename ...ExposedSellerOnBoardingFragment } }  fragment ExposedSellerOnBoardingFragment on ExposedSellerOnboarding { currentStep finished }"

    const val OPERATION_NAME: String = "SkipStepInSellerOnBoarding"
  }
}
