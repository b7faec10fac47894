/*
 * Describes the selection tree for the sent collaboration invites query. A nullable
 * Page_Collaboration field takes filters, page, size and type from variables of the same names.
 * The page body selects __typename, an explicit content list whose items use the
 * CollaborationFragment, and the PageCollaborationFragment fields. The two private lists feed one
 * another in order, __content into __collaborationInvitesSent into __root, so their declaration
 * order must be kept.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.CollaborationFragmentSelections
import com.galvoto.fragment.selections.PageCollaborationFragmentSelections
import com.galvoto.type.Collaboration
import com.galvoto.type.GraphQLString
import com.galvoto.type.Page_Collaboration

public object GetCollaborationInvitesSentQuerySelections {
  /**
   * Selection for each item of the content list. Each item's non-null __typename is tested against
   * the Collaboration fragment condition.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf("Collaboration")
    ).selections(
      selections = CollaborationFragmentSelections.__root
    ).build()
  )

  /**
   * The content field is selected here next to the page fragment, so both sets of selections apply
   * to the same page object. Any fields the fragment also selects are merged with these by
   * response name. The content type is a nullable list of nullable Collaboration items.
   */
  private val __collaborationInvitesSent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = Collaboration.type.list()
    ).selections(
      selections = __content
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Page_Collaboration",
      possibleTypes = listOf("Page_Collaboration")
    ).selections(
      selections = PageCollaborationFragmentSelections.__root
    ).build()
  )

  /**
   * All four arguments read variables of the same names, such as page reading page.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collaborationInvitesSent",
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
      selections = __collaborationInvitesSent
    ).build()
  )
}
