/*
 * Describes the response of connectStripe as one nullable String with no sub-selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostConnectStripeMutationSelections {
  /**
   * The redirectUrl argument reads the variable url, so the operation's variable has to use that
   * name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connectStripe", 
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("redirectUrl", CompiledVariable("url")).build()
    ))
    .build()
  )
}
