/*
 * Immutable model of one distribution status fragment. Every top-level field is nullable, and dsp
 * pairs its type name with the store details.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.DistributionStatusRequestType
import com.galvoto.type.DistributionStatusStatus

data class DistributionStatusFragment(
  val albumId: Int?,
  val dsp: Dsp?,
  val dspName: String?,
  val status: DistributionStatusStatus?,
  val requestType: DistributionStatusRequestType?,
  val errorMessage: String?
) : Fragment.Data {
  /**
   * Pairs the store's GraphQL type name with its parsed store fragment.
   */
  data class Dsp(
    val __typename: String,
    val distributionStoreFragment: DistributionStoreFragment
  )
}
