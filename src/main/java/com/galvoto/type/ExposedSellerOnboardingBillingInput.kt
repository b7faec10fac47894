/*
 * Carries billing details as an Apollo input object; all fields except country default to
 * Optional.Absent, which stays distinct from an explicit Optional.Present(null).
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ExposedSellerOnboardingBillingInput(
  val address: Optional<String?> = Optional.Absent,
  val addressUnit: Optional<String?> = Optional.Absent,
  val buyerType: Optional<BuyerType?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val companyName: Optional<String?> = Optional.Absent,
  val country: CountryCode,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val phoneNumber: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val vatNumber: Optional<String?> = Optional.Absent,
  val zipCode: Optional<String?> = Optional.Absent,
)
