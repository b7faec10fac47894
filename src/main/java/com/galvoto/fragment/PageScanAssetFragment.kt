/*
 * Holds one page of results: first/last flags, index, counts, totals, and nullable entries each
 * pairing a type name with a scan asset fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageScanAssetFragment(
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int,
  val content: List<Content?>?,
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val scanAssetFragment: ScanAssetFragment,
  )
}
