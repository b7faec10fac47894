/*
 * Models one page of album asset list results: paging counters and flags, plus a nullable list of
 * nullable typed fragment elements.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageAlbumAssetListFragment(
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int,
  val content: List<Content?>?
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val albumAssetListFragment: AlbumAssetListFragment
  )
}
