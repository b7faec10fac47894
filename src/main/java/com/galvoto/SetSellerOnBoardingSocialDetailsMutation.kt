/*
 * Describes one GraphQL mutation that saves the social details step of seller onboarding and reads
 * back the onboarding state. A client builds the request from document(), id() and name(), and
 * serializeVariables writes the single input variable. The adapter from adapter() then parses the
 * response's data into Data, and rootField() describes the same selection tree. The fragment's
 * currentStep and finished fields sit inside SetupProfileSocialDetailsInSellerOnboarding.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.SetSellerOnBoardingSocialDetailsMutation_ResponseAdapter
import com.galvoto.adapter.SetSellerOnBoardingSocialDetailsMutation_VariablesAdapter
import com.galvoto.fragment.ExposedSellerOnBoardingFragment
import com.galvoto.selections.SetSellerOnBoardingSocialDetailsMutationSelections
import com.galvoto.type.ExposedSellerOnboardingProfileSocialDetailsInput

/**
 * Saves the social details step of seller onboarding.
 */
data class SetSellerOnBoardingSocialDetailsMutation(
  val personalSocialDetailsInput: ExposedSellerOnboardingProfileSocialDetailsInput,
) : Mutation<SetSellerOnBoardingSocialDetailsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole instance to the variables adapter, so personalSocialDetailsInput becomes the
   * request variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetSellerOnBoardingSocialDetailsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SetSellerOnBoardingSocialDetailsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(SetSellerOnBoardingSocialDetailsMutationSelections.__root).build()

  /**
   * The root field is nullable, so a null here means the server returned null for
   * setupProfileSocialDetailsInSellerOnboarding.
   */
  data class Data(
    val setupProfileSocialDetailsInSellerOnboarding: SetupProfileSocialDetailsInSellerOnboarding?,
  ) : Mutation.Data

  /**
   * __typename is selected next to the fragment spread; the spread's fields are held in
   * exposedSellerOnBoardingFragment.
   */
  data class SetupProfileSocialDetailsInSellerOnboarding(
    val __typename: String,
    val exposedSellerOnBoardingFragment: ExposedSellerOnBoardingFragment,
  )

  companion object {
    /**
     * SHA-256 of OPERATION_DOCUMENT; change both together.
     */
    const val OPERATION_ID: String =
        "6249f2156d6568f1dde6bb6dfc186cb7950475de0c5c6bad84afa9946fd02ed1"

    /**
     * GraphQL requires every spread fragment to be defined in the same document, so the fragment
     * definition follows the operation. ${'$'} yields a literal dollar sign, since a bare $ would
     * start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetSellerOnBoardingSocialDetails(${'$'}personalSocialDetailsInput: ExposedSellerOnboardingProfileSocialDetailsInput!) { setupProfileSocialDetailsInSellerOnboarding(profile: ${'$'}personalSocialDetailsInput) { __typename ...ExposedSellerOnBoardingFragment } }  fragment ExposedSellerOnBoardingFragment on ExposedSellerOnboarding { currentStep finished }"

    const val OPERATION_NAME: String = "SetSellerOnBoardingSocialDetails"
  }
}
