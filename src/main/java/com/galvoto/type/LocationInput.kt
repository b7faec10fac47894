/*
 * Holds location fields for a GraphQL input object, each defaulting to Optional.Absent.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the sent input, while Optional.Present(null) sends an
 * explicit null, so callers set only what they know.
 */
data class LocationInput(
  val city: Optional<String?> = Optional.Absent,
  val continent: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val countryIso: Optional<String?> = Optional.Absent,
  val ip: Optional<String?> = Optional.Absent,
  val lat: Optional<Double?> = Optional.Absent,
  val lon: Optional<Double?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val subdivision: Optional<String?> = Optional.Absent,
  val subdivisionIso: Optional<String?> = Optional.Absent,
  val timeZone: Optional<String?> = Optional.Absent
)
