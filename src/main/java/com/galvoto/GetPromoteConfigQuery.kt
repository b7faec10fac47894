/*
 * Defines the GetPromoteConfig GraphQL query, which takes no arguments and fetches promotion
 * limits, available balance and discount settings through PromoteConfigFragment. The client sends
 * the text, name and identifier from the companion object, writes nothing for variables, and
 * parses the reply with adapter() into Data, whose promoteConfig may be null.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPromoteConfigQuery_ResponseAdapter
import com.galvoto.fragment.PromoteConfigFragment
import com.galvoto.selections.GetPromoteConfigQuerySelections

class GetPromoteConfigQuery : Query<GetPromoteConfigQuery.Data> {
  /**
   * With no properties to compare, any two instances are equal; checking the exact class rather
   * than using is keeps a subclass instance from counting as equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Kept in step with equals: every instance returns its class's hash code, so equal queries share
   * one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // This operation takes no variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetPromoteConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetPromoteConfigQuerySelections.__root).build()

  data class Data(
    val promoteConfig: PromoteConfig?,
  ) : Query.Data

  data class PromoteConfig(
    val __typename: String,
    val promoteConfigFragment: PromoteConfigFragment,
  )

  companion object {
    const val OPERATION_ID: String = "ceaf1490a312ec376f9cc3e63f821ef744b53ca7947cd20d79dcbf3c11a19bb1"

    /**
     * PromoteConfigFragment spreads MoneyAmountFragment for each of its five money fields, so both
     * fragment definitions travel in this one document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPromoteConfig { promoteConfig { __typename ...PromoteConfigFragment } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment PromoteConfigFragment on ExposedPromoteConfig { minDailyAmount { __typename ...MoneyAmountFragment } maxDailyAmount { __typename ...MoneyAmountFragment } minBiddingAmount { __typename ...MoneyAmountFragment } maxBiddingAmount { __typename ...MoneyAmountFragment } promoteAvailableBalance { __typename ...MoneyAmountFragment } discount { hasDiscount discountPercentage } maxGeoTargetCount maxKeywordCount defaultEndDateInterval }"

    const val OPERATION_NAME: String = "GetPromoteConfig"
  }
}
