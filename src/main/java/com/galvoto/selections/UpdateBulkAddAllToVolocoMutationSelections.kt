/*
 * Describes the bulkAddAllToVoloco mutation, whose result is a non-null Boolean with no
 * sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean

public object UpdateBulkAddAllToVolocoMutationSelections {
  /**
   * The trackList variable feeds excludedIds here, whereas in bulkAddToVoloco the same variable
   * feeds itemIds. A shared variable name therefore stands for a different argument in each
   * mutation. filters and callbackId are read from variables of their own names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkAddAllToVoloco",
      type = GraphQLBoolean.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "callbackId",
          value = CompiledVariable("callbackId")
        ).build(),
        CompiledArgument.Builder(
          name = "excludedIds",
          value = CompiledVariable("trackList")
        ).build(),
        CompiledArgument.Builder(
          name = "filters",
          value = CompiledVariable("filters")
        ).build()
      )).build()
  )
}
