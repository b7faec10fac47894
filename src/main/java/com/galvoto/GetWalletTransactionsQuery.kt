/*
 * Describes one GraphQL query that fetches a page of wallet transactions, as a value object the
 * Apollo runtime drives. The runtime reads the operation text, name and id from the companion
 * constants. It writes page, size and the optional type filter through the variables adapter. It
 * then parses the reply through the response adapter into Data, whose nested ListWalletTx carries
 * the page fields inside PageWalletTransactionFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetWalletTransactionsQuery_ResponseAdapter
import com.galvoto.adapter.GetWalletTransactionsQuery_VariablesAdapter
import com.galvoto.fragment.PageWalletTransactionFragment
import com.galvoto.selections.GetWalletTransactionsQuerySelections
import com.galvoto.type.WalletTxType

data class GetWalletTransactionsQuery(
  val page: Int,
  val size: Int,
  val type: Optional<WalletTxType> = Optional.Absent,
) : Query<GetWalletTransactionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
    GetWalletTransactionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetWalletTransactionsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled root field named data of the schema's Query type, carrying the selection
   * set from GetWalletTransactionsQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(selections = GetWalletTransactionsQuerySelections.__root)
  .build()

  /**
   * listWalletTx is nullable, so callers must handle a reply where the page itself is null.
   */
  data class Data(
    val listWalletTx: ListWalletTx?,
  ) : Query.Data

  /**
   * Keeps __typename beside the fragment because the query selects __typename before spreading
   * PageWalletTransactionFragment; the page fields are read through pageWalletTransactionFragment.
   */
  data class ListWalletTx(
    val __typename: String,
    val pageWalletTransactionFragment: PageWalletTransactionFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "1b9727fdb313730470d8f23227db30b03cbb6dd6c4b3db2c34aae00108626921"

    /**
     * The fragment definitions follow the operation because listWalletTx spreads
     * PageWalletTransactionFragment, which spreads WalletTransactionFragment, which in turn
     * spreads MoneyAmountFragment; all three must be sent in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetWalletTransactions(${'$'}page: Int!, ${'$'}size: Int!, ${'$'}type: WalletTxType)" +
        " { listWalletTx(page: ${'$'}page, size: ${'$'}size, type: ${'$'}type) { __typename " +
        "...PageWalletTransactionFragment } }  fragment MoneyAmountFragment on MoneyAmount { " +
        "currency amount }  fragment WalletTransactionFragment on WalletTx { id title subtitle " +
        "date type operation target amount { __typename ...MoneyAmountFragment } " +
        "beatcoinsBalance { __typename ...MoneyAmountFragment } promoBalance { __typename " +
        "...MoneyAmountFragment } revenueBalance { __typename ...MoneyAmountFragment } fee { " +
        "__typename ...MoneyAmountFragment } grossAmount { __typename ...MoneyAmountFragment } " +
        "appTxLink link reference retentionUnit retentionValue retained tax { __typename " +
        "...MoneyAmountFragment } taxId description }  fragment PageWalletTransactionFragment on " +
        "Page_WalletTx { first last number numberOfElements size totalElements totalPages content" +
        " { __typename ...WalletTransactionFragment } }"

    const val OPERATION_NAME: String = "GetWalletTransactions"
  }
}
