/*
 * Describes the bulkRemoveAllFromVoloco mutation, which has three arguments and returns a non-null
 * Boolean with no nested fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean

public object UpdateBulkRemoveAllFromVolocoMutationSelections {
  /**
   * The excludedIds argument takes the trackList variable, mirroring bulkAddAllToVoloco. filters
   * and callbackId map to variables of the same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkRemoveAllFromVoloco",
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
