/*
 * Holds one page of album assets with its paging counters, and each non-null content entry carries
 * its __typename and an AlbumAssetFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageAlbumAssetFragment(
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
    val albumAssetFragment: AlbumAssetFragment
  )
}
