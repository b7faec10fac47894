/*
 * Holds twelve nullable contact and address values as a fragment's data; the response adapter
 * reads and writes them under the same JSON names.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.BuyerType

data class AddressFragment(
  val firstName: String?,
  val lastName: String?,
  val phone: String?,
  val companyName: String?,
  val street1: String?,
  val street2: String?,
  val region: String?,
  val city: String?,
  val country: String?,
  val postalCode: String?,
  val vatNumber: String?,
  val buyerType: BuyerType?
) : Fragment.Data
