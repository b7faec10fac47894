/*
 * Compiled Apollo selections for the track-preference fragment: a list of dspIds, a status, a
 * metadata object and a list of section states. The two object-valued fields each select
 * __typename and then spread another fragment's __root. Their actual fields therefore live in
 * TrackPreferenceMetadataFragmentSelections and PreferenceSectionStateFragmentSelections, and
 * changes there change what this fragment reads.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.GraphQLString
import com.galvoto.type.PreferenceSectionState
import com.galvoto.type.PreferredMetadata
import com.galvoto.type.TrackPreferenceStatus

object TrackPreferenceFragmentSelections {
  /**
   * Sub-selection for metadata, spreading the preferred-metadata fragment, whose only possible
   * type is PreferredMetadata.
   */
  private val __metadata = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PreferredMetadata",
      possibleTypes = listOf("PreferredMetadata")
    ).selections(
      selections = TrackPreferenceMetadataFragmentSelections.__root
    ).build()
  )

  /**
   * Applied to each element of sectionState, which is a nullable list of nullable
   * PreferenceSectionState values.
   */
  private val __sectionState = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PreferenceSectionState",
      possibleTypes = listOf("PreferenceSectionState")
    ).selections(
      selections = PreferenceSectionStateFragmentSelections.__root
    ).build()
  )

  /**
   * dspIds is a list of schema Long scalars, so it needs no sub-selection. status is a single
   * TrackPreferenceStatus leaf.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dspIds",
      type = com.galvoto.type.Long.type.list()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TrackPreferenceStatus.type
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = PreferredMetadata.type
    ).selections(
      selections = __metadata
    ).build(),
    CompiledField.Builder(
      name = "sectionState",
      type = PreferenceSectionState.type.list()
    ).selections(
      selections = __sectionState
    ).build()
  )
}
