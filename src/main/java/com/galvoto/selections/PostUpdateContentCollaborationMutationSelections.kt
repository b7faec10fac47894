/*
 * Describes in Apollo's compiled selection model the saveCollaboration mutation: its single
 * argument is bound to the operation's collaboration variable, and its result selects __typename
 * plus the collaboration fragment's fields.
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

/** Mutation schema representation */
object PostUpdateContentCollaborationMutationSelections {
  /**
   * Declared before __root since object properties initialize top to bottom; placed after, it
   * would still be null when __root reads it.
   */
  private val __saveCollaboration: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
      typeCondition = "Collaboration",
            possibleTypes = listOf("Collaboration")
    ).selections(
      selections = CollaborationFragmentSelections.__root
    ).build()
      )

  /**
   * No notNull here, so the result field may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "saveCollaboration", type = Collaboration.type).apply {
      arguments(listOf(
        CompiledArgument.Builder(name = "collaboration", value = CompiledVariable("collaboration")).build()))
      }
            .selections(
            selections = __saveCollaboration
      ).build()
      )
}
