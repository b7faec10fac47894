/*
 * Holds one image's url, width and height, any of which may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class SpotifyImageFragment(
  val url: String?,
  val width: Int?,
  val height: Int?,
) : Fragment.Data
