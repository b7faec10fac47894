/*
 * Holds one page of artist results: paging counters and flags plus a nullable list of entries,
 * each wrapping an artist fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageSpotifyArtistFragment(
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
    val spotifyArtistFragment: SpotifyArtistFragment
  )
}
