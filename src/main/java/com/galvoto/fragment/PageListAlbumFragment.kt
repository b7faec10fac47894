/*
 * Holds one page of album results: a nullable list whose entries pair __typename with an
 * AlbumListFragment, plus paging counts.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageListAlbumFragment(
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
    val albumListFragment: AlbumListFragment
  )
}
