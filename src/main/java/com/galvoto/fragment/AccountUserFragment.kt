/*
 * Models an Apollo Kotlin fragment result for a user: a non-null UserFragment plus nullable nested
 * objects, each pairing its GraphQL __typename with one further fragment, and an inventory that
 * holds only a track count.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class AccountUserFragment(
  val __typename: String,
  val details: Details?,
  val account: Account?,
  val artist: Artist?,
  val config: Config?,
  val feature: Feature?,
  val inventory: Inventory?,
  val userFragment: UserFragment,
) : Fragment.Data {
  data class Details(
    val __typename: String,
    val userDetailsFragment: UserDetailsFragment,
  )

  data class Account(
    val __typename: String,
    val accountFragment: AccountFragment,
  )

  data class Artist(
    val __typename: String,
    val artistFragment: ArtistFragment,
  )

  data class Config(
    val __typename: String,
    val userConfigFragment: UserConfigFragment,
  )

  data class Feature(
    val __typename: String,
    val userFeatureFragment: UserFeatureFragment,
  )

  /**
   * Unlike its siblings, this has no __typename or fragment, and tracks can be null even when the
   * inventory is present.
   */
  data class Inventory(
    val tracks: Tracks?,
  )

  data class Tracks(
    val totalElements: Long,
  )
}
