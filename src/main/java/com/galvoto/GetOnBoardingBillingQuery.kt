/*
 * Defines a GraphQL query with no variables that fetches the seller's onboarding billing details
 * as an ExposedOnBoardingBillingFragment. The Apollo runtime sends it using id, document and name,
 * parses the reply into Data through adapter, and reads the selection tree from rootField.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetOnBoardingBillingQuery_ResponseAdapter
import com.galvoto.fragment.ExposedOnBoardingBillingFragment
import com.galvoto.selections.GetOnBoardingBillingQuerySelections

class GetOnBoardingBillingQuery : Query<GetOnBoardingBillingQuery.Data> {
  /**
   * Because no variables exist, any instance equals any other of this class, and hashCode is built
   * from the class to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetOnBoardingBillingQuery_ResponseAdapter.Data.obj()

  /**
   * Empty because the document takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type).
  selections(GetOnBoardingBillingQuerySelections.__root).build()

  /**
   * Read from a top-level field rather than through member, and null when the server returns no
   * billing record.
   */
  data class Data(
    val sellerOnboardingBilling: SellerOnboardingBilling?
  ) : Query.Data

  /**
   * Keeps __typename from the response along with the fragment's address, name, phone, tax and
   * company fields grouped as exposedOnBoardingBillingFragment.
   */
  data class SellerOnboardingBilling(
    val __typename: String,
    val exposedOnBoardingBillingFragment: ExposedOnBoardingBillingFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "9076b3209d9f27a76c1fa268069fd0b4cef483c398bf5c773b445324049580a5"

    const val OPERATION_NAME: String = "GetOnBoardingBilling"

    val OPERATION_DOCUMENT: String
      get() =
        "query GetOnBoardingBilling { sellerOnboardingBilling { __typename ...ExposedOnBoardingBillingFragment } }  fragment ExposedOnBoardingBillingFragment on ExposedSellerOnboardingBilling { address addressUnit buyerType city country firstName lastName phoneNumber state zipCode vatNumber companyName }"
  }
}
