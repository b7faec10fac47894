/*
 * Holds an address as a GraphQL input object whose every field is optional, so a caller sets only
 * the parts it has.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out when serialized, while Optional.Present(null) writes an explicit null
 * for it.
 */
data class AddressInput(
  val buyerType: Optional<BuyerType?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val companyName: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val region: Optional<String?> = Optional.Absent,
  val street1: Optional<String?> = Optional.Absent,
  val street2: Optional<String?> = Optional.Absent,
  val taxResidency: Optional<String?> = Optional.Absent,
  val vatNumber: Optional<String?> = Optional.Absent
)
