/*
 * Holds one track's play count, title, artist and optional artwork, where the artwork pairs a type
 * name with its file fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ImpactTrackFragment(
  val artwork: Artwork?,
  val plays: Long?,
  val title: String?,
  val artist: String?,
) : Fragment.Data {
  data class Artwork(
    val __typename: String,
    val artworkFileFragment: ArtworkFileFragment,
  )
}
