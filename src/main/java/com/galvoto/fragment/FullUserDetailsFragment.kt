/*
 * Holds a user's names plus optional billing and shipping addresses; each address pairs its
 * __typename with an AddressFragment read from the same JSON object.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class FullUserDetailsFragment(
  val billingAddress: BillingAddress?, 
  val shippingAddress: ShippingAddress?, 
  val firstName: String?, 
  val lastName: String?, 
  val fullName: String?
) : Fragment.Data {
  data class BillingAddress(
    val __typename: String, 
    val addressFragment: AddressFragment
  )

  data class ShippingAddress(
    val __typename: String, 
    val addressFragment: AddressFragment
  )
}
