/*
 * Describes the root mutation field bulkAddToVoloco, which takes callbackId and itemIds arguments
 * and whose boolean result is declared non-null, unlike the nullable scalar results of the other
 * fields here.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean

public object BulkAddToVolocoMutationSelections {
  /**
   * The itemIds argument is filled from the variable named trackList, not itemIds, so the
   * operation must declare trackList.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkAddToVoloco",
      type = GraphQLBoolean.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "callbackId",
        value = CompiledVariable("callbackId")
      ).build(),
      CompiledArgument.Builder(
        name = "itemIds",
        value = CompiledVariable("trackList")
      ).build()
    )).build()
  )
}
