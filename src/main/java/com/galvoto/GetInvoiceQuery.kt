/*
 * Fetches one invoice by id through Apollo. The id becomes the document's $id variable, and the
 * document passes it to the invoice field as its transactionId argument. The response adapter
 * fills Data, where invoice is null when the server returns none. Invoice carries __typename along
 * with the ExposedInvoiceFragment fields data and downloadUrl.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetInvoiceQuery_ResponseAdapter
import com.galvoto.adapter.GetInvoiceQuery_VariablesAdapter
import com.galvoto.fragment.ExposedInvoiceFragment
import com.galvoto.selections.GetInvoiceQuerySelections

data class GetInvoiceQuery(
  val id: Int
) : Query<GetInvoiceQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetInvoiceQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetInvoiceQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(GetInvoiceQuerySelections.__root)
      .build()

  data class Data(
    val invoice: Invoice?
  ) : Query.Data

  data class Invoice(
    val __typename: String,
    val exposedInvoiceFragment: ExposedInvoiceFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "17f33f2d99b4d61de1299fe97445c418fc01438072abe2f9afdca48488b1bc9e"

    /**
     * The name is lowercase getInvoice, matching the operation name inside the document string;
     * the two must stay in agreement.
     */
    const val OPERATION_NAME: String = "getInvoice"

    val OPERATION_DOCUMENT: String
      get() =
          "query getInvoice(${'$'}id: Int!) { invoice(transactionId: ${'$'}id) { __typename ...ExposedInvoiceFragment } }  fragment ExposedInvoiceFragment on ExposedInvoice { data downloadUrl }"
  }
}
