/*
 * Holds the parsed coupon fragment with every top-level property nullable. Contracts pairs a
 * required __typename with the nested page fragment read from the same object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.OfferStatus
import java.util.Date

data class CouponFragment(
  val id: String?,
  val code: String?,
  val created: Date?,
  val startDate: Date?,
  val endDate: Date?,
  val status: OfferStatus?,
  val value: Double?,
  val contracts: Contracts?
) : Fragment.Data {
  data class Contracts(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
  )
}
