/*
 * Holds the producer fields that ImpactDataFragment reads: an optional display name and optional
 * artwork paired with its __typename.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ImpactProducerFragment(
  val displayName: String?,
  val artwork: ImpactProducerFragment.Artwork?
) : Fragment.Data {
  data class Artwork(
    val __typename: String,
    val artworkFileFragment: ArtworkFileFragment
  )
}
