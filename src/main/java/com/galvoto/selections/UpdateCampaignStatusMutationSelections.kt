/*
 * Describes updateCampaignStatus, a mutation with one argument that returns a nullable Boolean.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

public object UpdateCampaignStatusMutationSelections {
  /**
   * The campaignStatus argument is filled from the variable statusInput. The type lacks notNull,
   * so a null result is valid.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateCampaignStatus",
      type = GraphQLBoolean.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "campaignStatus",
          value = CompiledVariable("statusInput")
        ).build()
      )).build()
  )
}
