/*
 * Defines the GetPromoteTaxes GraphQL query, which sends a price and gets back the computed tax as
 * a MoneyAmountFragment holding currency and amount. serializeVariables writes price through the
 * generated variables adapter as $price, and adapter() parses the reply into Data, whose
 * computeTax may be null.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetPromoteTaxesQuery_ResponseAdapter
import com.galvoto.adapter.GetPromoteTaxesQuery_VariablesAdapter
import com.galvoto.fragment.MoneyAmountFragment
import com.galvoto.selections.GetPromoteTaxesQuerySelections
import com.galvoto.type.MoneyAmountInput

/**
 * price is a required MoneyAmountInput object, matching the non-null MoneyAmountInput! in the
 * document; as a data class, equality follows price.
 */
data class GetPromoteTaxesQuery(
  val price: MoneyAmountInput,
) : Query<GetPromoteTaxesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPromoteTaxesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetPromoteTaxesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetPromoteTaxesQuerySelections.__root).build()

  data class ComputeTax(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment,
  )

  data class Data(
    val computeTax: ComputeTax?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "e8c67b859f9c4c39f4b8c6c1002c26ec5b0ce4a9c0629a44ee5a80b7cde01cd6"

    /**
     * taxableProduct is fixed to PROMOTE in the text rather than passed as a variable, so this
     * query only asks for tax on that product.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPromoteTaxes(${'$'}price: MoneyAmountInput!) { computeTax(price: ${'$'}price, taxableProduct: PROMOTE) { __typename ...MoneyAmountFragment } }  fragment MoneyAmountFragment on MoneyAmount { currency amount }"

    const val OPERATION_NAME: String = "GetPromoteTaxes"
  }
}
