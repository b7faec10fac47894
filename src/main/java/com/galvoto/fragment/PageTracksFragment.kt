package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * One page of tracks with its paging data.
 */
data class PageTracksFragment(
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int,
  val content: List<Content?>?,
) : Fragment.Data {
  /**
   * A track on the page: its __typename plus the TrackFragment fields.
   */
  data class Content(
    val __typename: String,
    val trackFragment: TrackFragment,
  )
}
