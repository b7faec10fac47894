/*
 * Holds billing details parsed from an onboarding fragment; every field is nullable, including the
 * buyer type and country enums, so any of them may be missing.
 */
package com.galvoto.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvoto.type.BuyerType
import com.galvoto.type.CountryCode

data class ExposedOnBoardingBillingFragment(
  val address: String?,
  val addressUnit: String?,
  val buyerType: BuyerType?,
  val city: String?,
  val country: CountryCode?,
  val firstName: String?,
  val lastName: String?,
  val phoneNumber: String?,
  val state: String?,
  val zipCode: String?,
  val vatNumber: String?,
  val companyName: String?
) : Fragment.Data
