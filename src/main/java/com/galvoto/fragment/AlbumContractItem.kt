package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.EligibilityStatusContractAttachment

data class AlbumContractItem(
  val attached: Boolean?,
  val eligibilityStatus: EligibilityStatusContractAttachment?,
  val item: Item?
) : Fragment.Data {
  /**
   * albumReviewFragment reads the same JSON object as __typename, not a nested key.
   */
  data class Item(
    val __typename: String,
    val albumReviewFragment: AlbumReviewFragment
  )
}
