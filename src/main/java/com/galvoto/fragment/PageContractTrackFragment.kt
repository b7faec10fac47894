/*
 * Holds one page of track contract items with its paging flags and counts; each entry pairs
 * __typename with a TrackContractItem.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageContractTrackFragment(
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
    val trackContractItem: TrackContractItem
  )
}
