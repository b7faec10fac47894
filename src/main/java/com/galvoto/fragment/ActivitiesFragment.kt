/*
 * Holds per-item activity counts; every count is required and only itemId may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ActivitiesFragment(
  val comment: Long,
  val follow: Long,
  val itemId: String?,
  val like: Long,
  val play: Long,
  val purchase: Long,
  val rePost: Long,
  val sale: Long,
) : Fragment.Data
