/*
 * Selects the top-level configuration field and expands it through the ExposedConfiguration
 * fragment, preceded by __typename for type matching. __configuration is declared first so __root
 * can embed it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.galvoto.fragment.selections.ExposedConfigurationFragmentSelections
import com.galvoto.type.ExposedConfiguration
import com.galvoto.type.GraphQLString

public object GetGlobalExposedConfigurationQuerySelections {
  private val __configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedConfiguration",
      possibleTypes = listOf("ExposedConfiguration")
    )
    .selections(
      selections = ExposedConfigurationFragmentSelections.__root
    ).build()
  )

  /**
   * configuration takes no arguments and is nullable, so a null result leaves the fragment data
   * absent.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configuration",
      type = ExposedConfiguration.type
    ).selections(__configuration).build()
  )
}
