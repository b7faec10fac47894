/*
 * Reads a collaboration role record's key as a CollaborationRole value and its verboseName as a
 * nullable string, with no nested objects and no type-name field.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.CollaborationRole
import com.galvoto.type.GraphQLString

object CollaborationRoleDtoFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = CollaborationRole.type
    ).build(),
    CompiledField.Builder(
      name = "verboseName",
      type = GraphQLString.type
    ).build(),
  )
}
