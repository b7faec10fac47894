/*
 * Holds seven nullable whole-number totals read from a GraphQL response fragment; any of them may
 * be absent.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ImpactStatsFragment(
  val countries: Long?,
  val followers: Long?,
  val listeners: Long?,
  val plays: Long?,
  val tracks: Long?,
  val engagement: Long?,
  val playListsCreated: Long?,
) : Fragment.Data
