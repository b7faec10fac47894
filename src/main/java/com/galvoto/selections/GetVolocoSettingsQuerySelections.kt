/*
 * Reads volocoSettings, with no arguments, and selects its fields through the shared exposed
 * settings fragment selections.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.ExposedVolocoSettingsFragmentSelections
import com.galvoto.type.ExposedVolocoSettings
import com.galvoto.type.GraphQLString

public object GetVolocoSettingsQuerySelections {
  /**
   * Initialised before __root, which needs it; __typename is paired with the fragment so that the
   * ExposedVolocoSettings condition can be tested on the response.
   */
  private val __volocoSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ExposedVolocoSettings",
      possibleTypes = listOf("ExposedVolocoSettings")
    ).selections(
      selections = ExposedVolocoSettingsFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "volocoSettings",
      type = ExposedVolocoSettings.type
    ).selections(__volocoSettings).build()
  )
}
