/*
 * Describes the setTrackPreferenceStatus mutation's selection set: one root field bound to a
 * status variable, returning a TrackPreference read as its typename plus the same track-preference
 * fragment fields the metadata mutation selects. The private nested list is declared first because
 * __root captures it during object initialization.
 */
package com.galvoto.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.galvoto.fragment.selections.TrackPreferenceFragmentSelections
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackPreference

public object SaveTrackPreferenceStatusMutationSelections {
  /**
   * Only TrackPreference objects match this fragment; the typename is selected as non-null.
   */
  private val __setTrackPreferenceStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackPreference",
      possibleTypes = listOf("TrackPreference")
    ).selections(
      selections = TrackPreferenceFragmentSelections.__root
    ).build()
  )

  /**
   * The status argument reads the variable status.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setTrackPreferenceStatus",
      type = TrackPreference.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "status",
        value = CompiledVariable("status")
      ).build()
    )).selections(__setTrackPreferenceStatus).build()
  )
}
