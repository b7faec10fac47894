/*
 * Selects a single, unaliased page of contracts, filtered and paged by variables and expanded
 * through PageTrackPreferencesContractFragmentSelections. The inner __contracts list is built
 * first and then wrapped by __root, which is the public entry point.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageTrackPreferencesContractFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Contract

object GetTrackPreferencesSpecificContractsQuerySelections {
  /**
   * __typename is selected as non-null so that the Page_Contract type condition can be matched
   * before the fragment's fields are used.
   */
  private val __contracts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf(
        "Page_Contract"
      )
    ).selections(
      selections = PageTrackPreferencesContractFragmentSelections.__root
    ).build()
  )

  /**
   * The field takes filters and page from the operation's variables of the same names. size stays
   * fixed at 3 and type at "TRACK", so only filters and page change from one call to the next.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contracts",
      type = Page_Contract.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = 3
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "TRACK"
      ).build()
    )).selections(__contracts).build()
  )
}
