/*
 * Holds one page of bulk contract results: nullable entries, each wrapping a BulkContractFragment,
 * plus page position and count metadata.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageBulkContractsFragment(
  val content: List<Content?>?,
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int,
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val bulkContractFragment: BulkContractFragment,
  )
}
