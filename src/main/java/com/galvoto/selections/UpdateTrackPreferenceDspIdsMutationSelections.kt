/*
 * Describes the field tree for saveTrackPreferenceContentIdDsps, which takes dspIds and returns a
 * nullable TrackPreference. The nested list adds __typename and a TrackPreference-conditioned
 * fragment built from TrackPreferenceFragmentSelections.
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

object UpdateTrackPreferenceDspIdsMutationSelections {
  /**
   * The property name follows the selected field, saveTrackPreferenceContentIdDsps, not the object
   * name. It must come before __root, which reads it during object initialization.
   */
  private val __saveTrackPreferenceContentIdDsps = listOf(CompiledField.Builder(name="__typename",
      type=GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(typeCondition="TrackPreference", possibleTypes=listOf("TrackPreference")).selections(TrackPreferenceFragmentSelections.__root).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="saveTrackPreferenceContentIdDsps",
      type=TrackPreference.type).arguments(listOf(CompiledArgument.Builder("dspIds",
      CompiledVariable("dspIds")).build())).selections(__saveTrackPreferenceContentIdDsps).build())}
