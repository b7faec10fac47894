/*
 * Holds a sub-genre's id and name, either of which may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class DistributionSubGenreFragment(
  val id: String?,
  val name: String?,
) : Fragment.Data
