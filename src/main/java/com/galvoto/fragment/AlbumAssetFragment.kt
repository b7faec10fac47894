/*
 * Holds an optional id and track; each track pairs __typename with a TrackReviewFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class AlbumAssetFragment(
  val id: String?,
  val track: Track?,
) : Fragment.Data {
  data class Track(
    val __typename: String,
    val trackReviewFragment: TrackReviewFragment,
  )
}
