/*
 * Store details from a GraphQL response. The three flags are non-null and the other fields are
 * nullable.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class DistributionStoreFragment(
  val id: String?,
  val displayName: String?,
  val icon: Icon?,
  val available: Boolean,
  val instrumentalOnly: Boolean,
  val streamOnly: Boolean,
  val type: String?,
  val enabled: Boolean?
) : Fragment.Data {
  data class Icon(
    val __typename: String,
    val artworkFragment: ArtworkFragment
  )
}
