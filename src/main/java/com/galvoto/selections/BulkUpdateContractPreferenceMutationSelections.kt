/*
 * Describes the root mutation field bulkUpdateContractPreference, which returns a nullable string
 * with no sub-selections; its contractPreferences argument is filled from the variable named
 * preferences, so the operation must declare preferences rather than contractPreferences.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLString

public object BulkUpdateContractPreferenceMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulkUpdateContractPreference",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "contractPreferences",
        value = CompiledVariable("preferences")
      ).build()
    )).build()
  )
}
