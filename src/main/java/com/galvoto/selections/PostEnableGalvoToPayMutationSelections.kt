package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.type.GraphQLString

object PostEnableGalvoToPayMutationSelections {
  /**
   * enableGalvoToPay takes no arguments and yields a nullable String; null is valid.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enableGalvoToPay",
      type = GraphQLString.type
    ).build()
  )
}
