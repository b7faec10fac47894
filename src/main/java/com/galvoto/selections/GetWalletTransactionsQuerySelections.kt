/*
 * Describes a paged query for wallet transactions filtered by type, with the page object read
 * through the shared page wallet transaction fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageWalletTransactionFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_WalletTx

public object GetWalletTransactionsQuerySelections {
  /**
   * Holds only __typename and the fragment; the Page_WalletTx condition has one possible type, so
   * the fragment fields apply whenever that type comes back.
   */
  private val __listWalletTx: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_WalletTx",
      possibleTypes = listOf("Page_WalletTx")
    ).selections(
      selections = PageWalletTransactionFragmentSelections.__root
    ).build()
  )

  /**
   * page, size and type each come from the operation variable of the same name, so renaming a
   * variable in the operation means changing it here too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listWalletTx",
      type = Page_WalletTx.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    )).selections(__listWalletTx).build()
  )
}
