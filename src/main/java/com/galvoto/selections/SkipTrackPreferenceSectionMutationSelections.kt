/*
 * Builds the static selection tree for the skipSection mutation, sending the section variable and
 * reading the returned TrackPreference as __typename plus the track preference fragment's fields.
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

public object SkipTrackPreferenceSectionMutationSelections {
  /**
   * Kept above __root because object properties initialise in order; the inline fragment matches
   * only when __typename is TrackPreference.
   */
  private val __nestedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TrackPreference",
      possibleTypes = listOf("TrackPreference")
    ).selections(TrackPreferenceFragmentSelections.__root).build()
  )

  /**
   * The section argument is bound to the same-named variable, and the nullable TrackPreference
   * type lets the mutation return null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "skipSection",
      type = TrackPreference.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "section",
        value = CompiledVariable("section")
      ).build()
    )).selections(__nestedSelections).build()
  )
}
