/*
 * Holds the parsed fields of a track-list asset, whose track pairs its `__typename` with review
 * fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class TrackListAssetFragment (
  val id: String?,
  val track: Track?
) : Fragment.Data {
  data class Track (
    val __typename: String,
    val trackReviewFragment: TrackReviewFragment
  )
}
