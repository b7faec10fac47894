/*
 * Holds a platform's key, name and icon, where the icon carries its artwork fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class RsPlatformFragment(
  val key: String?,
  val icon: Icon?,
  val name: String?
) : Fragment.Data {
  data class Icon(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )
}
