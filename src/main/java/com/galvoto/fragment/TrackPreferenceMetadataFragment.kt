/*
 * Holds a track's metadata as an Apollo GraphQL fragment result. Every field and every list
 * element may be null, and each genre, mood, key and instrument entry pairs its GraphQL __typename
 * with a StringPairFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.ScheduledRelease
import com.galvoto.type.Visibility

data class TrackPreferenceMetadataFragment(
  val tags: List<String?>?,
  val genres: List<Genre?>?,
  val moods: List<Mood?>?,
  val keyNote: KeyNote?,
  val bpm: Double?,
  val instruments: List<Instrument?>?,
  val description: String?,
  val scheduledRelease: ScheduledRelease?,
  val visibility: Visibility?
) : Fragment.Data {
  /**
   * Genre, Mood, KeyNote and Instrument share one shape, so callers reach each value through
   * stringPairFragment in the same way.
   */
  data class Genre(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class Mood(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class KeyNote(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class Instrument(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )
}
