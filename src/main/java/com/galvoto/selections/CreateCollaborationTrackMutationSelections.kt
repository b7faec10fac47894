/*
 * Describes the selection tree of a mutation whose root field, addCollaboration, takes a
 * collaboration argument from the same-named variable and returns a nullable Collaboration. Its
 * sub-selections are the non-null __typename and an inline fragment on Collaboration that reuses
 * the selections of CollaborationFragmentSelections.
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

public object CreateCollaborationTrackMutationSelections {
  /**
   * Listed above __root because the object's properties initialize in order and __root reads this
   * one.
   */
  private val addCollaboration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf("Collaboration")
    ).selections(CollaborationFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addCollaboration",
      type = Collaboration.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "collaboration",
        value = CompiledVariable("collaboration")
      ).build()
    ))
    .selections(addCollaboration).build()
  )
}
