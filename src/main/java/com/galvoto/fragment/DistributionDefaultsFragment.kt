/*
 * Holds distribution defaults: an optional list of possibly null genres and an optional artist.
 * Each genre and the artist is wrapped with its GraphQL type name.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class DistributionDefaultsFragment(
  val distributionGenres: List<DistributionGenre?>?,
  val artist: Artist?,
) : Fragment.Data {
  data class Artist(
    val __typename: String,
    val artistFragment: ArtistFragment,
  )

  data class DistributionGenre(
    val __typename: String,
    val distributionGenreFragment: DistributionGenreFragment,
  )
}
