/*
 * Describes the bulkRemoveFromVoloco mutation: two arguments and a non-null Boolean result with no
 * sub-fields.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLBoolean

public object UpdateBulkRemoveFromVolocoMutationSelections {
  /**
   * The trackList variable is bound to itemIds here, while the remove-all variant binds it to
   * excludedIds alongside filters.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkRemoveFromVoloco",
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
