/*
 * Holds one page of distribution album results: paging counters and totals, plus a nullable list
 * of nullable entries pairing a __typename with DisplayDistributionAlbum data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageDistributionAlbumFragment(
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
    val displayDistributionAlbum: DisplayDistributionAlbum
  )
}
