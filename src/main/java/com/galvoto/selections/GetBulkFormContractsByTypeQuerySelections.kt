/*
 * Describes a single paged contract listing whose contract type comes from the type variable,
 * rather than being fixed as in the three-alias form. The result selects __typename plus the bulk
 * contracts page fragment. The excluded categories FREE and SONG stay literal, so only type, page
 * and size vary per call.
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

object GetBulkFormContractsByTypeQuerySelections {
  /**
   * __typename next to the fragment lets the returned page be matched to the Page_Contract type
   * condition.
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
   * No alias is set, so the result is keyed by the field name itself. One type is fetched per
   * call, for example type=TRACK with page=0 and size=10.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listContractsExceptForSomeCategories",
      type = Page_Contract.type
    ).arguments(listOf(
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
          value = CompiledVariable("type")
        ).build()
      )
    ).selections(__listContractsExceptForSomeCategories).build()
  )
}
