/*
 * Requests the contracts field three times in one operation, under the aliases regular, exclusive
 * and free. Each alias has its own filter and page variables and is expanded by
 * PageTrackPreferencesContractFragmentSelections. The aliases let one response carry three
 * separate pages of the same field, keyed by alias name rather than by contracts. All three share
 * the same fixed size and type, so only their filters and page values differ.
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

object GetTrackPreferencesContractsQuerySelections {
  /**
   * This is the sub-selection for the regular alias: __typename plus the Page_Contract fragment.
   * It is declared before __root because object properties initialize from top to bottom.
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
   * This list is used by the exclusive alias, and its contents match __contracts entry for entry.
   */
  private val __contracts1: List<CompiledSelection> = listOf(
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
   * This list is used by the free alias and has the same contents as the two lists above. A change
   * meant for every alias therefore has to be made in all three.
   */
  private val __contracts2: List<CompiledSelection> = listOf(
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
   * Each aliased field reads variables with a matching suffix: regular takes filters1 and page1,
   * exclusive takes filters2 and page2, and free takes filters3 and page3. size is the literal 3
   * and type is the literal "TRACK" in every alias, so callers cannot change them through
   * variables. Only the filter and page values chosen for each suffix separate the three results.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contracts",
      type = Page_Contract.type
    ).alias("regular").arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters1")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page1")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = 3
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "TRACK"
      ).build()
    )).selections(__contracts).build(),
    CompiledField.Builder(
      name = "contracts",
      type = Page_Contract.type
    ).alias("exclusive").arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters2")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page2")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = 3
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "TRACK"
      ).build()
    )).selections(__contracts1).build(),
    CompiledField.Builder(
      name = "contracts",
      type = Page_Contract.type
    ).alias("free").arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = CompiledVariable("filters3")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page3")
      ).build(),
      CompiledArgument.Builder(
        name = "size",
        value = 3
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = "TRACK"
      ).build()
    )).selections(__contracts2).build()
  )
}
