/*
 * Holds an Apple Music artist's nullable id and nested attributes carrying its name.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class AppleMusicArtistFragment(
  val id: String?,
  val attributes: Attributes?
) : Fragment.Data {
  data class Attributes(
    val name: String?
  )
}
