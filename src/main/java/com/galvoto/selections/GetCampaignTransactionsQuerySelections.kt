/*
 * Describes the selection tree for the campaign transactions query: one top-level
 * campaignTransactions field takes three arguments from operation variables, and its body selects
 * __typename plus the ExposedCampaignTransactionsPageFragment fields. __root is the entry point
 * and nests the private __campaignTransactions list as that field's sub-selection, so the private
 * list must stay declared above __root, because object properties initialise in declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedCampaignTransactionsPageFragmentSelections
import com.galvoto.type.ExposedCampaignTransactions
import com.galvoto.type.GraphQLString

public object GetCampaignTransactionsQuerySelections {
  /**
   * Body of the campaignTransactions object. The non-null __typename lets the fragment, limited to
   * ExposedCampaignTransactions, be matched against the type the server returns.
   */
  private val __campaignTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedCampaignTransactions",
      possibleTypes = listOf("ExposedCampaignTransactions")
    ).selections(
      selections = ExposedCampaignTransactionsPageFragmentSelections.__root
    ).build()
  )

  /**
   * The argument and variable names differ: page reads pageNumber and size reads pageSize, so
   * pageNumber 2 with pageSize 20 requests page 2 of size 20. The field has no notNull, so it may
   * resolve to null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "campaignTransactions",
      type = ExposedCampaignTransactions.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("pageNumber")
        ).build(),
        CompiledArgument.Builder(
          name = "size",
          value = CompiledVariable("pageSize")
        ).build()
      )
    ).selections(
      selections = __campaignTransactions
    ).build()
  )
}
