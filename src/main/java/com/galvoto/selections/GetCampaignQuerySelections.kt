/*
 * Describes a query that fetches one campaign by the id variable and selects __typename plus the
 * fields of the exposed campaign details fragment. The inner list is declared first because __root
 * reads it while the object initializes.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedCampaignDetailsFragmentSelections
import com.galvoto.type.ExposedCampaignDetail
import com.galvoto.type.GraphQLString

object GetCampaignQuerySelections {
  /**
   * __typename is included so the returned object can be matched to the ExposedCampaignDetail type
   * condition before the fragment applies.
   */
  private val __campaign: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedCampaignDetail",
      possibleTypes = listOf("ExposedCampaignDetail")
    ).selections(ExposedCampaignDetailsFragmentSelections.__root).build()
  )

  /**
   * The field type is nullable, so a campaign that cannot be resolved for the given id may come
   * back as null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "campaign",
      type = ExposedCampaignDetail.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build()
      )
    ).selections(__campaign).build()
  )
}
