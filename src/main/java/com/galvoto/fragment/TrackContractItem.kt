/*
 * Holds a contract item's nullable attachment flag, eligibility status and item, whose review
 * fields come from TrackReviewFragment.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.EligibilityStatusContractAttachment

data class TrackContractItem(
  val attached: Boolean?,
  val eligibilityStatus: EligibilityStatusContractAttachment?,
  val item: Item?,
) : Fragment.Data {
  data class Item(
    val __typename: String,
    val trackReviewFragment: TrackReviewFragment,
  )
}
