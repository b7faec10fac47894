/*
 * Compiled selection for disconnectStripe, a mutation with no arguments that reads a nullable
 * String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

object PostDisconnectStripeMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disconnectStripe",
      type = GraphQLString.type
    ).build()
  )
}
