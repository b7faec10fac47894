/*
 * Describes a mutation that calls the setCollaboration field with two variables and reads back a
 * nullable Collaboration. __root carries the field and its arguments, and its private child list
 * selects __typename plus the fields of CollaborationFragmentSelections. The child list must
 * precede __root because the object's properties initialize in order.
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

public object UpdateCollaborationTrackMutationSelections {
  /**
   * The fragment's fields apply only when __typename is Collaboration, the single possible type.
   */
  private val __setCollaboration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collaboration",
      possibleTypes = listOf("Collaboration")
    ).selections(CollaborationFragmentSelections.__root).build()
  )

  /**
   * The field selected is setCollaboration, despite the object's name, so the result is read under
   * that key. Its two arguments use variables of the same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setCollaboration",
      type = Collaboration.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "collaboration",
          value = CompiledVariable("collaboration")
        ).build(),
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      ))
      .selections(__setCollaboration).build()
  )
}
