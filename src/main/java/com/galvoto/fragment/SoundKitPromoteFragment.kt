/*
 * Holds one sound-kit item's fields as nullable values, with its artwork carried through a
 * separately defined fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class SoundKitPromoteFragment(
  val id: String?,
  val title: String?,
  val metadata: Metadata?,
  val artwork: Artwork?,
  val isPromoted: Boolean?
) : Fragment.Data {
  data class Metadata(
    val itemCount: Int?
  )

  data class Artwork(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )
}
