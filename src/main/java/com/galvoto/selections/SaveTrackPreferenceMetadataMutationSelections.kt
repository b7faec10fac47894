/*
 * Describes the saveTrackPreferenceMetadata mutation's selection set: one root field taking a
 * metadata variable, returning a TrackPreference read as its typename plus the track-preference
 * fragment's fields. The status mutation selects the same fragment, so both responses share one
 * shape. __root embeds the private list declared before it.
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

public object SaveTrackPreferenceMetadataMutationSelections {
  /**
   * The fragment's condition and its sole possible type are TrackPreference, so it applies to
   * every TrackPreference returned.
   */
  private val __saveTrackPreferenceMetadata: List<CompiledSelection> = listOf(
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
   * The metadata argument and its variable share a name; the field's result is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveTrackPreferenceMetadata",
      type = TrackPreference.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "metadata",
        value = CompiledVariable("metadata")
      ).build()
    )).selections(__saveTrackPreferenceMetadata).build()
  )
}
