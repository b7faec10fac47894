/*
 * Holds a user's optional billing address and first and last names as GraphQL fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PublishingUserDetailsFragment(
  val billingAddress: BillingAddress?,
  val firstName: String?,
  val lastName: String?
) : Fragment.Data {
  data class BillingAddress(
    val __typename: String,
    val addressFragment: AddressFragment
  )
}
