/*
 * Holds an optional track pairing its type name with a TrackFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class AlbumAssetListFragment(
  val track: Track?
) : Fragment.Data {
  data class Track(
    val __typename: String,
    val trackFragment: TrackFragment
  )
}
