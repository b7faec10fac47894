/*
 * Describes the selection tree for fetching one collaboration: a nullable collaboration field,
 * keyed by the id variable, whose body is __typename plus the CollaborationFragment fields. __root
 * embeds the private __collaboration list, so that list must stay declared first, because object
 * properties initialise in declaration order.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.CollaborationFragmentSelections
import com.galvoto.type.Collaboration
import com.galvoto.type.GraphQLString

public object GetCollaboratorQuerySelections {
  /**
   * Body of the collaboration object. The fragment applies only when the non-null __typename is
   * Collaboration.
   */
  private val __collaboration: List<CompiledSelection> = listOf(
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
   * The id argument reads the operation's id variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collaboration",
      type = Collaboration.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(
      selections = __collaboration
    ).build()
  )
}
