/*
 * Builds a phone number input. All four fields default to Optional.Absent, so a field that is
 * never set is left out, while Optional.Present(null) sends null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class PhoneNumberInput(
  val country: Optional<CountryInput?> = Optional.Absent,
  val countryCode: Optional<String?> = Optional.Absent,
  val fullNumber: Optional<String?> = Optional.Absent,
  val localNumber: Optional<String?> = Optional.Absent
)
