/*
 * Describes the response shape of a mutation whose only selection is one Boolean field that takes
 * no arguments and is declared non-null.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean

object PostEnableVolocoContentSharingMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enableVolocoContentSharing",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
