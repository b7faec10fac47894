/*
 * Holds a user's data as immutable records, where each optional section wraps one typed
 * sub-fragment beside its __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only userFragment is non-null, so callers must null-check every other section before reading it.
 */
data class FullUserFragment(
  val __typename: String,
  val details: Details?,
  val account: Account?,
  val artist: Artist?,
  val config: Config?,
  val feature: Feature?,
  val inventory: Inventory?,
  val userFragment: com.galvoto.fragment.UserFragment,
) : Fragment.Data {
  data class Details(
    val __typename: String,
    val fullUserDetailsFragment: com.galvoto.fragment.FullUserDetailsFragment,
  )

  data class Account(
    val __typename: String,
    val accountFragment: com.galvoto.fragment.AccountFragment,
  )

  data class Artist(
    val __typename: String,
    val artistFragment: com.galvoto.fragment.ArtistFragment,
  )

  data class Config(
    val __typename: String,
    val userConfigFragment: com.galvoto.fragment.UserConfigFragment,
  )

  data class Feature(
    val __typename: String,
    val userFeatureFragment: com.galvoto.fragment.UserFeatureFragment,
  )

  /**
   * Inventory has no __typename, and a null tracks is distinct from a zero totalElements.
   */
  data class Inventory(
    val tracks: Tracks?,
  )

  data class Tracks(
    val totalElements: Long,
  )
}
