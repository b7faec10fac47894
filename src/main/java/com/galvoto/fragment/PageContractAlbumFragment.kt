/*
 * Holds one page of album-contract results with paging flags and counts, where each non-null entry
 * pairs its __typename with an AlbumContractItem.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageContractAlbumFragment(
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
    val albumContractItem: AlbumContractItem
  )
}
