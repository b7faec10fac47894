/*
 * Holds one response's music metadata as an immutable Apollo fragment value. Scalar fields are
 * read directly, while each categorical field wraps a __typename and a shared StringPairFragment,
 * so callers reach the actual value through stringPairFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Every property and every list element is nullable, so consumers must check both the list and
 * each entry before use.
 */
data class MetadataFragment(
  val tags: List<String?>?,
  @Deprecated("To be removed, use bpmDouble instead.")
  val bpm: Int?,
  val free: Boolean?,
  val offerOnly: Boolean?,
  val exclusive: Boolean?,
  val itemCount: Int?,
  val keyNote: KeyNote?,
  val genres: List<Genre?>?,
  val moods: List<Mood?>?,
  val vocalGender: VocalGender?,
  val moodValence: MoodValence?,
  val instruments: List<Instrument?>?,
  val vocalPresence: VocalPresence?,
  val energy: Energy?,
) : Fragment.Data {
  /**
   * Every wrapper below has this same non-null two-field shape, and only the enclosing property
   * differs.
   */
  data class KeyNote(
    val __typename: String,
    val stringPairFragment: StringPairFragment,
  )

  data class Genre(
    val __typename: String,
    val stringPairFragment: StringPairFragment,
  )

  data class Mood(
    val __typename: String,
    val stringPairFragment: StringPairFragment,
  )

  data class VocalGender(
    val __typename: String,
    val stringPairFragment: StringPairFragment,
  )

  data class MoodValence(
    val __typename: String,
    val stringPairFragment: StringPairFragment,
  )

  data class Instrument(
    val __typename: String,
    val stringPairFragment: StringPairFragment,
  )

  data class VocalPresence(
    val __typename: String,
    val stringPairFragment: StringPairFragment,
  )

  data class Energy(
    val __typename: String,
    val stringPairFragment: StringPairFragment,
  )
}
