/*
 * Holds the result of a GraphQL fragment as eight nullable lists of metadata entries; every entry
 * type has the same shape, a __typename plus a nested StringPairFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Both a list and its elements may be null, so callers check two levels before reading an entry's
 * StringPairFragment.
 */
data class MetadataPropertiesFragment(
  val genres: List<Genre?>?,
  val energies: List<Energy?>?,
  val instruments: List<Instrument?>?,
  val keyNotes: List<KeyNote?>?,
  val moodValences: List<MoodValence?>?,
  val moods: List<Mood?>?,
  val vocalGenders: List<VocalGender?>?,
  val vocalPresences: List<VocalPresence?>?
) : Fragment.Data {
  /**
   * These nested classes share one shape but are distinct types, so an Energy cannot stand where a
   * Genre is expected.
   */
  data class Energy(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class Genre(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class Instrument(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class KeyNote(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class Mood(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class MoodValence(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class VocalGender(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )

  data class VocalPresence(
    val __typename: String,
    val stringPairFragment: StringPairFragment
  )
}
