/*
 * Describes the selection tree for listing collaborations by type: a nullable allCollaborations
 * page whose filters, page, size and type arguments each read the variable of the same name, and
 * whose body is __typename plus the PageCollaborationFragment fields. __root nests the private
 * __allCollaborations list, which must stay declared first, because object properties initialise
 * in declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.PageCollaborationFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Collaboration

public object GetCollaborationsByTypeQuerySelections {
  /**
   * Body of the returned page. The non-null __typename is checked against the Page_Collaboration
   * fragment condition.
   */
  private val __allCollaborations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Collaboration",
      possibleTypes = listOf("Page_Collaboration")
    ).selections(
      selections = PageCollaborationFragmentSelections.__root
    ).build()
  )

  /**
   * The arguments follow the same filters, page, size and type shape as the invite queries, so a
   * run with type set and page 1 sends those values unchanged.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allCollaborations",
      type = Page_Collaboration.type
    ).arguments(
      listOf(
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
        ).build(),
        CompiledArgument.Builder(
          name = "type",
          value = CompiledVariable("type")
        ).build()
      )
    ).selections(
      selections = __allCollaborations
    ).build()
  )
}
