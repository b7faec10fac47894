/*
 * Couples a required typename and review fragment with an optional attachedToCoupon flag.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class CouponContractFragment(
  val __typename: String,
  val attachedToCoupon: Boolean?,
  val inventoryContractReviewFragment: InventoryContractReviewFragment
) : Fragment.Data
