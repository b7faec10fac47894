/*
 * Describes the selection tree for the received collaboration invites query, a paged
 * Page_Collaboration result. The filters, page, size and type arguments each read the operation
 * variable of the same name, and the page body is __typename plus the PageCollaborationFragment
 * fields. __root nests the private __collaborationInvitesReceived list, which must stay declared
 * first, because object properties initialise in declaration order.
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

public object GetCollaborationInvitesReceivedQuerySelections {
  /**
   * Body of the returned page. The fragment applies only when __typename is Page_Collaboration,
   * which is why __typename is selected and marked non-null.
   */
  private val __collaborationInvitesReceived: List<CompiledSelection> = listOf(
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
   * The four arguments map one to one onto variables of the same names, so a query run with page 0
   * and size 10 sends page 0, size 10. The page object itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collaborationInvitesReceived",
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
      selections = __collaborationInvitesReceived
    ).build()
  )
}
