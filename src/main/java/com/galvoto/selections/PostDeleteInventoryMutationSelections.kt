/*
 * Compiled selection for the bulkArchiveInventoryItem mutation, which reads back a nullable
 * String.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

object PostDeleteInventoryMutationSelections {
  /**
   * The argument is named ids, but its value is taken from the operation variable itemsID.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkArchiveInventoryItem",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "ids",
        value = CompiledVariable("itemsID")
      ).build()
    ))
    .build()
  )
}
