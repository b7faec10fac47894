/*
 * Describes a paged bulk listing: the bulks field takes the filters, page and size variables, and
 * its result selects __typename plus the bulk page fragment fields. The inner list must precede
 * __root in declaration order, because __root reads it while the object initializes.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageBulkFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Bulk

object GetBulksQuerySelections {
  /**
   * Pairs __typename with the fragment so the page object can be matched to the Page_Bulk type
   * condition.
   */
  private val __bulks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Bulk",
      possibleTypes = listOf("Page_Bulk")
    ).selections(PageBulkFragmentSelections.__root).build()
  )

  /**
   * The three arguments are all variables passed under the same names, so filtering and paging are
   * chosen per execution and nothing is fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulks",
      type = Page_Bulk.type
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
          value = CompiledVariable("size")
        ).build()
      )
    ).selections(__bulks).build()
  )
}
