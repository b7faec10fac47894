/*
 * Describes a GraphQL recipient as input where every field is optional, including a nested
 * AddressInput and a RecipientType.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent fields are dropped when the input is serialized, while Optional.Present(null) sends an
 * explicit null, so a caller can clear a value instead of skipping it.
 */
data class RecipientInput(
  val address: Optional<AddressInput?> = Optional.Absent,
  val dob: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val governmentId: Optional<String?> = Optional.Absent,
  val language: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val passport: Optional<String?> = Optional.Absent,
  val payoutMethod: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val placeOfBirth: Optional<String?> = Optional.Absent,
  val primaryCurrency: Optional<String?> = Optional.Absent,
  val type: Optional<RecipientType?> = Optional.Absent
)
