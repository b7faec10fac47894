/*
 * Declares a GraphQL query with no variables for product info, and fits it into Apollo's Query
 * interface. The response adapter decodes the JSON under data into Data. In Data, rmProductInfo
 * wraps RsProductInfoFragment, which holds the billing interval, billing type, name and pricing.
 * The document carries both fragment definitions because RsProductInfoFragment itself spreads
 * MoneyAmountFragment for currency and amount.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetProductInfoQuery_ResponseAdapter
import com.galvoto.fragment.RsProductInfoFragment
import com.galvoto.selections.GetProductInfoQuerySelections

public class GetProductInfoQuery : Query<GetProductInfoQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> =
      GetProductInfoQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed by the schema's Query type. It carries the generated
   * selection tree, which describes every field requested below it.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
  ).selections(selections = GetProductInfoQuerySelections.__root).build()

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "2b1ec020136538d3ee5e91290e988376c4f92972a2c68b9734961fef7ab6e952"

    public val OPERATION_DOCUMENT: String =
        "query GetProductInfo { rmProductInfo { __typename ...RsProductInfoFragment } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }  fragment RsProductInfoFragment on ProductInfo { billingInterval billingType name pricing { __typename ...MoneyAmountFragment } }"

    public const val OPERATION_NAME: String = "GetProductInfo"
  }

  public data class Data(
    public val rmProductInfo: RmProductInfo?,
  ) : Query.Data

  /**
   * This object exists only when rmProductInfo is non-null, and its fragment field is never null.
   */
  public data class RmProductInfo(
    public val __typename: String,
    public val rsProductInfoFragment: RsProductInfoFragment,
  )
}
