/*
 * Holds one page of videos as a GraphQL fragment result: paging flags, counts, and nullable
 * VideoReviewFragment entries.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageVideoFragment(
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
    val videoReviewFragment: VideoReviewFragment
  )
}
