/*
 * Describes a GraphQL query for the Apollo runtime that takes no variables and asks for the
 * seller's onboarding state, meaning its current step and whether it is finished, through
 * ExposedSellerOnBoardingFragment. adapter() parses the reply into Data, whose sellerOnboarding
 * may be null. The class has no fields, so equals and hashCode are defined by class alone.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCurrentOnBoardingStepQuery_ResponseAdapter
import com.galvoto.fragment.ExposedSellerOnBoardingFragment
import com.galvoto.selections.GetCurrentOnBoardingStepQuerySelections

class GetCurrentOnBoardingStepQuery : Query<GetCurrentOnBoardingStepQuery.Data> {
  /**
   * There is no state to compare, so any two instances are equal because the check only compares
   * runtime classes.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class gives equal instances equal hashes, which matches equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val sellerOnboarding: SellerOnboarding?
  ) : Query.Data

  data class SellerOnboarding(
    val __typename: String,
    val exposedSellerOnBoardingFragment: ExposedSellerOnBoardingFragment,
  )

  companion object {
    const val OPERATION_ID: String = "f8693c2acdd5541a6a21819c6eef0b5e3e574aa2ebae274c7a3953cd9fbd8a8d"

    val OPERATION_DOCUMENT: String =
      "query GetCurrentOnBoardingStep { sellerOnboarding { __typename ...ExposedSellerOnBoardingFragment } }  fragment ExposedSellerOnBoardingFragment on ExposedSellerOnboarding { currentStep finished }"

    const val OPERATION_NAME: String = "GetCurrentOnBoardingStep"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetCurrentOnBoardingStepQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetCurrentOnBoardingStepQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }
}
