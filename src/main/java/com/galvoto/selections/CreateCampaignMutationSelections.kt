/*
 * Describes the root mutation field createCampaign, which takes a campaign argument from the
 * variable of the same name and returns a nullable boolean with no sub-selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvoto.type.GraphQLBoolean

public object CreateCampaignMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCampaign",
      type = GraphQLBoolean.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "campaign",
        value = CompiledVariable("campaign")
      ).build()
    )).build()
  )
}
