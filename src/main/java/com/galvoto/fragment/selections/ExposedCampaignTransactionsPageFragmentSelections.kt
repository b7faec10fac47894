/*
 * Describes one page of campaign transactions, where content holds the transactions and the other
 * fields are nullable paging counters and flags.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.ExposedCampaignTransaction
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.GraphQLInt
import com.galvoto.type.GraphQLString

object ExposedCampaignTransactionsPageFragmentSelections {
  /**
   * Applied to each element of content: __typename, then the ExposedCampaignTransaction fragment,
   * whose fields come from ExposedCampaignTransactionFragmentSelections.__root.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "ExposedCampaignTransaction", 
      possibleTypes = listOf("ExposedCampaignTransaction")
    )
    .selections(ExposedCampaignTransactionFragmentSelections.__root)
    .build()
  )

  /**
   * content uses list() without notNull(), so the list itself and any of its entries may be null.
   * number, totalElements and totalPages are nullable Ints, while last and hasNext are nullable
   * Booleans.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "content", 
      type = ExposedCampaignTransaction.type.list()
    )
    .selections(__content)
    .build(), 
    CompiledField.Builder(
      name = "number", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "last", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "totalElements", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "totalPages", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "hasNext", 
      type = GraphQLBoolean.type
    ).build()
  )
}
