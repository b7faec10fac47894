/*
 * Selects trackPreference and expands it entirely through TrackPreferenceFragmentSelections, with
 * no arguments. __typename is added beside the fragment, and the inner list is declared before
 * __root so that it is initialized when __root wraps it.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackPreferenceFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackPreference

object GetTrackPreferencesQuerySelections {
  /**
   * The fragment applies only when the returned __typename equals TrackPreference, which is the
   * single possible type listed here.
   */
  private val __trackPreference: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackPreference",
      possibleTypes = listOf(
        "TrackPreference"
      )
    ).selections(
      selections = TrackPreferenceFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackPreference",
      type = TrackPreference.type
    ).selections(__trackPreference).build()
  )
}
