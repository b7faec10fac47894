/*
 * Compiled selection for disconnectPayPal, a mutation with no arguments that reads a nullable
 * String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

object PostDisconnectPaypalMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disconnectPayPal",
      type = GraphQLString.type
    ).build()
  )
}
