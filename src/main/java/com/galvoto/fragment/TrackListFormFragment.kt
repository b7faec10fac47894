/*
 * Holds a track-list form's nullable scalar fields and two nested wrappers, Artwork and Assets.
 * Each wrapper pairs a `__typename` with the data of a named fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.Status
import com.galvoto.type.Visibility

data class TrackListFormFragment (
  val id: String?,
  val v2Id: Long?,
  val title: String?,
  val artwork: Artwork?,
  val visibility: Visibility?,
  val featured: Boolean?,
  val itemCount: Long?,
  val assets: Assets?,
  val status: Status?
) : Fragment.Data {
  data class Artwork (
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )

  data class Assets (
    val __typename: String,
    val pageTrackListAssetFragment: PageTrackListAssetFragment
  )
}
