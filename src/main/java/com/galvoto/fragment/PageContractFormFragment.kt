/*
 * Immutable holder for a nullable list of nullable Content entries, each pairing __typename with
 * ContractFormFragment data, plus paging flags and counts.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageContractFormFragment(
  val content: List<Content?>?,
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val contractFormFragment: ContractFormFragment
  )
}
