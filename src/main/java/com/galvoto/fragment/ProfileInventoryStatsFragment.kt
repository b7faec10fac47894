/*
 * Holds a profile's inventory statistics: a tracks count that may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ProfileInventoryStatsFragment(
  val tracks: Long?,
) : Fragment.Data
