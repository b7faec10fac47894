/*
 * Describes the selection tree of a mutation whose root field, campaignOverview, takes an argument
 * of the same name from a same-named variable and returns a nullable ExposedCampaignOverview. Its
 * sub-selections are the non-null __typename and an inline fragment on ExposedCampaignOverview
 * that applies the fields of ExposedCampaignOverviewFragmentSelections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedCampaignOverviewFragmentSelections
import com.galvoto.type.ExposedCampaignOverview
import com.galvoto.type.GraphQLString

public object CampaignOverviewMutationSelections {
  /**
   * Must stay above __root, which reads it during object initialization.
   */
  private val campaignOverview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedCampaignOverview",
      possibleTypes = listOf("ExposedCampaignOverview")
    ).selections(ExposedCampaignOverviewFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "campaignOverview",
      type = ExposedCampaignOverview.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "campaignOverview",
        value = CompiledVariable("campaignOverview")
      ).build()
    ))
    .selections(campaignOverview).build()
  )
}
