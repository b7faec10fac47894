/*
 * Builds the selection tree for searchEligibleTracksForContentId, a nullable Page_Track field with
 * three variable arguments, whose children are __typename plus the Page_Track fragment's
 * selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.fragment.selections.PageTrackFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Track

public object GetEligibleTracksForContentIdQuerySelections {
  /**
   * Declared before __root so it is already initialized when __root embeds it as the field's
   * children.
   */
  private val __searchEligibleTracksForContentId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Track",
      possibleTypes = listOf("Page_Track")
    )
    .selections(
      selections = PageTrackFragmentSelections.__root
    ).build()
  )

  /**
   * Each argument takes the variable with its own name, and values are bound by name, so the order
   * filters, page, size need not follow the operation's variable order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchEligibleTracksForContentId",
      type = Page_Track.type
    )
    .arguments(listOf(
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
      ).build()))
    .selections(__searchEligibleTracksForContentId).build()
  )
}
