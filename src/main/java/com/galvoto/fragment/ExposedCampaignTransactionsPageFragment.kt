/*
 * Holds one page of campaign transactions and its paging counters. Each content entry pairs its
 * __typename with the transaction fragment read from the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class ExposedCampaignTransactionsPageFragment(
  val content: List<Content?>?,
  val number: Int?,
  val last: Boolean?,
  val totalElements: Int?,
  val totalPages: Int?,
  val hasNext: Boolean?
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val exposedCampaignTransactionFragment: ExposedCampaignTransactionFragment
  )
}
