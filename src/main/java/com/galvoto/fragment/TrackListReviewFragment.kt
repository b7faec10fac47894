/*
 * Holds the fields of a track-list review selection as immutable Kotlin values, with artwork
 * entries wrapping an ArtworkFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Status
import com.galvoto.type.Visibility

data class TrackListReviewFragment(
  val id: String?,
  val v2Id: Long?,
  val title: String?,
  val artwork: Artwork?,
  val visibility: Visibility?,
  val featured: Boolean?,
  val itemCount: Long?,
  val status: Status?,
  val metadata: Metadata?,
  val fallbackArtworks: List<FallbackArtwork?>?,
) : Fragment.Data {
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )

  /**
   * Same shape as Artwork. The fallbackArtworks list and each element in it may be null.
   */
  data class FallbackArtwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment,
  )

  data class Metadata(
    val itemCount: Int?,
  )
}
