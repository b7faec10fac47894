/*
 * Carries one optional date that is read through a custom scalar adapter.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class PreservedTrackSetFragment(
  val consolidationDate: Date?
) : Fragment.Data
