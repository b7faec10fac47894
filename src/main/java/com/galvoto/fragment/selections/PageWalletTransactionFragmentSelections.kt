/*
 * Builds the Apollo compiled selections for one page of wallet transactions: non-null paging
 * counters plus a content list of WalletTx items that resolve through
 * WalletTransactionFragmentSelections.__root. __content is built first because __root reads it as
 * the sub-selection of content during initialization.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString
import com.galvoto.type.WalletTx

public object PageWalletTransactionFragmentSelections {
  /**
   * __typename is requested as non-null so each item can be matched against the WalletTx type
   * condition. Only matching items receive the transaction fragment fields.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletTx",
      possibleTypes = listOf("WalletTx")
    ).selections(
      selections = com.galvoto.fragment.selections.WalletTransactionFragmentSelections.__root
    ).build()
  )

  /**
   * The fields are the same as in the other page selections, but content is listed last here. The
   * list is nullable, its items are nullable, and totalElements uses the schema's Long scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "first",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberOfElements",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalElements",
      type = com.galvoto.type.Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPages",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = WalletTx.type.list()
    ).selections(__content).build()
  )
}
