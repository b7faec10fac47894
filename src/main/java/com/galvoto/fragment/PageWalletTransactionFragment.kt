/*
 * Holds one page of wallet transactions with its paging counters. Each content entry pairs its
 * GraphQL type name with the nested wallet-transaction fragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageWalletTransactionFragment(
  val first: Boolean,
  val last: Boolean,
  val number: Int,
  val numberOfElements: Int,
  val size: Int,
  val totalElements: Long,
  val totalPages: Int,
  val content: List<Content?>?
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val walletTransactionFragment: WalletTransactionFragment
  )
}
