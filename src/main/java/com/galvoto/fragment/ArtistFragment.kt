/*
 * Describes an artist with a required name, label and genre, an optional bio and languages, and
 * optional per-platform artist and pricing data. Each nested platform or pricing type keeps its
 * __typename alongside the reused fragment it wraps.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ArtistFragment(
  val name: String,
  val label: Label,
  val bio: String?,
  val genre: String,
  val languages: List<String?>?,
  val spotifyArtist: SpotifyArtist?,
  val appleArtist: AppleArtist?,
  val trackPricingList: List<TrackPricingList?>?
) : Fragment.Data {
  data class Label(
    val name: String
  )

  data class SpotifyArtist(
    val __typename: String,
    val spotifyArtistFragment: SpotifyArtistFragment
  )

  data class AppleArtist(
    val __typename: String,
    val appleMusicArtistFragment: AppleMusicArtistFragment
  )

  data class TrackPricingList(
    val __typename: String,
    val moneyAmountFragment: MoneyAmountFragment
  )
}
