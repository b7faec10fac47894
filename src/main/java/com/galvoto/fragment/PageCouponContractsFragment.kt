/*
 * Holds one page of coupon-contract entries with its paging counts; each entry pairs its
 * __typename with a CouponContractFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PageCouponContractsFragment(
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
    val couponContractFragment: CouponContractFragment,
  )
}
