/*
 * Requests the same contract listing field three times in one query under the aliases tracks,
 * soundKits and services. The three requests differ only in their literal type argument: TRACK,
 * SOUNDKIT or SERVICE. They share the same literal excluded categories, FREE and SONG, and the
 * same page and size variables. Aliases are needed because GraphQL cannot return one field name
 * with different arguments in a single object. Each alias gets its own identical sub-selection
 * list of __typename plus the bulk contracts page fragment.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageBulkContractsFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Contract

object GetBulkFormAllContractsQuerySelections {
  /**
   * Sub-selection for the tracks alias: __typename lets the page be matched to the Page_Contract
   * type condition before the fragment applies.
   */
  private val __listContractsExceptForSomeCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(PageBulkContractsFragmentSelections.__root).build()
  )

  /**
   * Same content as the tracks list, kept as a separate value and used by the soundKits alias.
   */
  private val __listContractsExceptForSomeCategories1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(PageBulkContractsFragmentSelections.__root).build()
  )

  /**
   * Same content again, used by the services alias.
   */
  private val __listContractsExceptForSomeCategories2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Contract",
      possibleTypes = listOf("Page_Contract")
    ).selections(PageBulkContractsFragmentSelections.__root).build()
  )

  /**
   * In the response, the three results arrive under the keys tracks, soundKits and services, not
   * under the field name. For example, variables page=0 and size=10 are sent to all three fields
   * alike, while the type argument is fixed per alias. The excluded categories are literals, so
   * callers cannot change them through variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listContractsExceptForSomeCategories",
      type = Page_Contract.type
    ).alias("tracks").arguments(listOf(
        CompiledArgument.Builder(
          name = "categoriesExcluded",
          value = listOf("FREE", "SONG")
        ).build(),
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
          value = "TRACK"
        ).build()
      )
    ).selections(__listContractsExceptForSomeCategories).build(),
    CompiledField.Builder(
      name = "listContractsExceptForSomeCategories",
      type = Page_Contract.type
    ).alias("soundKits").arguments(listOf(
        CompiledArgument.Builder(
          name = "categoriesExcluded",
          value = listOf("FREE", "SONG")
        ).build(),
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
          value = "SOUNDKIT"
        ).build()
      )
    ).selections(__listContractsExceptForSomeCategories1).build(),
    CompiledField.Builder(
      name = "listContractsExceptForSomeCategories",
      type = Page_Contract.type
    ).alias("services").arguments(listOf(
        CompiledArgument.Builder(
          name = "categoriesExcluded",
          value = listOf("FREE", "SONG")
        ).build(),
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
          value = "SERVICE"
        ).build()
      )
    ).selections(__listContractsExceptForSomeCategories2).build()
  )
}
