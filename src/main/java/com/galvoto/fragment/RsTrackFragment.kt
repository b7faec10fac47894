/*
 * Holds a decoded track's nullable fields, with artwork pairing its type name and an artwork
 * fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class RsTrackFragment(
  val id: String?,
  val title: String?,
  val artwork: Artwork?,
  val created: Date?
) : Fragment.Data {
  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )
}
