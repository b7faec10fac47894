/*
 * Holds one page of tracks from a track list as a GraphQL fragment result: paging flags, counts,
 * and nullable entries wrapping TrackReviewFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageTracksFromTrackListFragment(
  val content: List<Content?>?,
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val addedToTrackList: Boolean?,
    val trackReviewFragment: TrackReviewFragment
  )
}
