/*
 * Defines a GraphQL mutation for Apollo Kotlin that submits a seller's personal details as one
 * input object and reads back the onboarding state. Apollo serializes the constructor's input
 * through serializeVariables and sends the text from document() under name(). It then parses the
 * reply through adapter() into Data. rootField() supplies the matching selection tree under the
 * data root. The returned fragment carries only currentStep and finished.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.SetSellerOnBoardingPersonalDetailsMutation_ResponseAdapter
import com.galvoto.adapter.SetSellerOnBoardingPersonalDetailsMutation_VariablesAdapter
import com.galvoto.fragment.ExposedSellerOnBoardingFragment
import com.galvoto.selections.SetSellerOnBoardingPersonalDetailsMutationSelections
import com.galvoto.type.ExposedSellerOnboardingProfilePersonalDetailsInput

data class SetSellerOnBoardingPersonalDetailsMutation(
  val personalPersonalDetailsInput: ExposedSellerOnboardingProfilePersonalDetailsInput
) : Mutation<SetSellerOnBoardingPersonalDetailsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter writes the value under the variable name personalPersonalDetailsInput; the
   * document maps that variable onto the server argument profile, so renaming either side alone
   * breaks the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SetSellerOnBoardingPersonalDetailsMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      SetSellerOnBoardingPersonalDetailsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.galvoto.type.Mutation.type)
      .selections(SetSellerOnBoardingPersonalDetailsMutationSelections.__root).build()

  /**
   * A null field here means the response carried no value for the mutation result.
   */
  data class Data(
    val setupProfilePersonalDetailsInSellerOnboarding: SetupProfilePersonalDetailsInSellerOnboarding?
  ) : Mutation.Data

  data class SetupProfilePersonalDetailsInSellerOnboarding(
    val __typename: String,
    val exposedSellerOnBoardingFragment: ExposedSellerOnBoardingFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "5ed82b81ab664a3dd79bc03c08d7fb136f662a41d2958d80c5caa9d9a3beb972"

    /**
     * The fragment definition is appended after the operation because the spread
     * ...ExposedSellerOnBoardingFragment must be resolvable from the same document text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetSellerOnBoardingPersonalDetails(${'$'}personalPersonalDetailsInput: ExposedSellerOnboardingProfilePersonalDetailsInput!) { setupProfilePersonalDetailsInSellerOnboarding(profile: ${'$'}personalPersonalDetailsInput) { __typename ...ExposedSellerOnBoardingFragment } }  fragment ExposedSellerOnBoardingFragment on ExposedSellerOnboarding { currentStep finished }"

    const val OPERATION_NAME: String = "SetSellerOnBoardingPersonalDetails"
  }
}
