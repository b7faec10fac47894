/*
 * Holds a publishing address's parts, each possibly null, as GraphQL fragment data.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment

data class PublishingAddressFragment(
  val city: String?,
  val region: String?,
  val street1: String?,
  val street2: String?,
  val country: String?,
  val postalCode: String?,
  val taxResidency: String?
) : Fragment.Data
