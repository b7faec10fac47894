/*
 * Holds one page of results with its paging counters; each item wraps a playlist collaboration
 * fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PagePlaylistCollaborationFragment(
    val content: List<Content?>?,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val totalElements: Long,
    val totalPages: Int,
) : Fragment.Data {
  /**
   * Item pairing the JSON type name with the fragment read from the same object.
   */
  data class Content(
      val __typename: String,
      val playlistCollaborationFragment: PlaylistCollaborationFragment,
  )
}
