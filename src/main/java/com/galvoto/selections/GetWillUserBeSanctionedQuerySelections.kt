/*
 * Asks whether the given address would be sanctioned and reads only the isSanctioned flag of the
 * response.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean
import com.galvoto.type.SanctionResponse

public object GetWillUserBeSanctionedQuerySelections {
  /**
   * No __typename or fragment here: the single scalar isSanctioned is nullable, as
   * GraphQLBoolean.type is not wrapped in notNull.
   */
  private val __willUserBeSanctioned: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isSanctioned",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "willUserBeSanctioned",
      type = SanctionResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "address",
        value = CompiledVariable("address")
      ).build()
    )).selections(__willUserBeSanctioned).build()
  )
}
