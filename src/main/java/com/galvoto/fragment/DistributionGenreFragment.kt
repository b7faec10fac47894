/*
 * Kotlin model for a genre fragment; each sub-genre keeps its __typename beside its own fragment
 * data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class DistributionGenreFragment(
  val id: kotlin.String?,
  val name: kotlin.String?,
  val subGenres: kotlin.collections.List<SubGenre?>?,
) : Fragment.Data {
  data class SubGenre(
    val __typename: kotlin.String,
    val distributionSubGenreFragment: com.galvoto.fragment.DistributionSubGenreFragment,
  )
}
