/*
 * Follows the same shape as the content-id configuration selections but ends at configuration →
 * features → publishing, where the ExposedPublishingConfiguration fragment supplies the leaf
 * fields. Each list is named for the field it sits under. Lists are declared from innermost
 * outward, because each outer field embeds the list it wraps while the object initializes.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.fragment.selections.ExposedPublishingConfigurationFragmentSelections
import com.galvoto.type.ExposedConfiguration
import com.galvoto.type.ExposedFeaturesConfiguration
import com.galvoto.type.ExposedPublishingConfiguration
import com.galvoto.type.GraphQLString

public object GetExposedPublishingConfigurationQuerySelections {
  /**
   * With a single possible type, the fragment's selections apply only when __typename reads
   * ExposedPublishingConfiguration.
   */
  private val __publishing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedPublishingConfiguration",
      possibleTypes = listOf("ExposedPublishingConfiguration")
    )
    .selections(
      selections = ExposedPublishingConfigurationFragmentSelections.__root
    ).build()
  )

  /**
   * publishing takes no arguments, and nothing above it does either, so this query needs no
   * variables.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "publishing",
      type = ExposedPublishingConfiguration.type
    ).selections(__publishing).build()
  )

  private val __configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "features",
      type = ExposedFeaturesConfiguration.type
    ).selections(__features).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configuration",
      type = ExposedConfiguration.type
    ).selections(__configuration).build()
  )
}
