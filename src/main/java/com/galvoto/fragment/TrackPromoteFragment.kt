/*
 * Holds a promoted track's nullable fields, its artwork with the type name and the parsed
 * fragment, and four required activity counters.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class TrackPromoteFragment(
  val id: String?,
  val title: String?,
  val artwork: Artwork?,
  val activities: Activities?,
  val isPromoted: Boolean?
) : Fragment.Data {
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class Activities(
    val play: Long,
    val like: Long,
    val rePost: Long,
    val comment: Long
  )
}
