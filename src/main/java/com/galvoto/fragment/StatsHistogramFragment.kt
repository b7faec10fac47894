/*
 * Holds a required total and a list of dated totals whose items may be null.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import java.util.Date

data class StatsHistogramFragment(
  val total: Long,
  val entries: List<Entry?>,
) : Fragment.Data {
  data class Entry(
    val total: Long,
    val date: Date,
  )
}
