/*
 * Holds a Spotify artist's name, uri, url and images, each image wrapping its __typename and a
 * SpotifyImageFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class SpotifyArtistFragment(
  val name: String?,
  val uri: String?,
  val url: String?,
  val images: List<Image?>?
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val spotifyImageFragment: SpotifyImageFragment
  )
}
