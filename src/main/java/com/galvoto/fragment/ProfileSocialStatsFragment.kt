/*
 * Holds a profile's followed and following counts, either possibly null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ProfileSocialStatsFragment(
  val followed: Long?,
  val following: Long?,
) : Fragment.Data
