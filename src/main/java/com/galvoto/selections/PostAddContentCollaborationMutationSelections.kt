/*
 * Describes for Apollo the addCollaboration mutation's result: a nullable Collaboration whose
 * fields come from the shared Collaboration fragment selections. The root field takes one
 * argument, collaboration, from the variable of the same name and nests the private list under it.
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

object PostAddContentCollaborationMutationSelections {
  /**
   * This sits above __root because object properties initialize top to bottom. The non-null
   * __typename lets the Collaboration type condition be checked.
   */
  private val __addCollaboration: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf(
        "Collaboration"
      )
    )
    .selections(CollaborationFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("addCollaboration", Collaboration.type)
    .arguments(listOf(
      CompiledArgument.Builder("collaboration", CompiledVariable("collaboration")).build()
    ))
    .selections(__addCollaboration)
    .build()
  )
}
