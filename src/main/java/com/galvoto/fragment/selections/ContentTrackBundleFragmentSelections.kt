/*
 * Selects what is read from a TrackBundle: its progress, an error string and, under stream, an
 * Audio object read through AudioFragmentSelections. __stream is declared first because __root
 * reads it during object initialization.
 */
package com.galvoto.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvoto.type.Audio
import com.galvoto.type.GraphQLString
import com.galvoto.type.TrackBundleProgress

/**
 * Fields of ContentTrackBundleFragment on TrackBundle.
 */
object ContentTrackBundleFragmentSelections {
  /**
   * __typename is requested next to the Audio fragment so the returned object's type can be
   * matched against the Audio condition.
   */
  private val __stream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Audio",
      possibleTypes = listOf("Audio")
    ).selections(
      selections = AudioFragmentSelections.__root
    ).build()
  )

  /**
   * All three fields are nullable; progress and error carry no sub-selection, so they are read as
   * leaf values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progress",
      type = TrackBundleProgress.type
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stream",
      type = Audio.type
    ).selections(
      selections = __stream
    ).build()
  )
}
