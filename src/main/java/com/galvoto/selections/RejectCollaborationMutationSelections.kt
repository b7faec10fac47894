/*
 * Describes the rejectCollaboration mutation's selection set: one root field bound to one
 * variable, returning a Collaboration read as its typename plus the collaboration fragment's
 * fields. The private nested list comes first because __root references it during object
 * initialization.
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

public object RejectCollaborationMutationSelections {
  /**
   * The fragment's condition and its only possible type are Collaboration.
   */
  private val __rejectCollaboration: List<CompiledSelection> = listOf(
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
   * The argument id is fed by the variable collaboratorId, for example {"collaboratorId": "c7"}
   * sends id "c7"; the field's result is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rejectCollaboration",
      type = Collaboration.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("collaboratorId")
      ).build()
    )).selections(__rejectCollaboration).build()
  )
}
