/*
 * Describes the response of connectPaypal as one nullable String with no sub-selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostConnectPaypalMutationSelections {
  /**
   * The redirectUrl argument reads the variable named url, not redirectUrl, so the operation must
   * declare its variable as url.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connectPaypal", 
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("redirectUrl", CompiledVariable("url")).build()
    ))
    .build()
  )
}
