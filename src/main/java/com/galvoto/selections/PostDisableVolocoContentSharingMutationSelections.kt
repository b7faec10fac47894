/*
 * Compiled selection for disableVolocoContentSharing, a mutation with no arguments.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean

object PostDisableVolocoContentSharingMutationSelections {
  /**
   * The Boolean result is declared non-null through notNull().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disableVolocoContentSharing",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
