package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * All the details of an owner entity
 */
data class DetailsInput(
  val addresses: Optional<Any?> = Optional.Absent,
  val citizenship: Optional<CountryInput?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val idImage: Optional<ImageInput?> = Optional.Absent,
  val idNumber: Optional<String?> = Optional.Absent,
  val image: Optional<ImageInput?> = Optional.Absent,
  val ipiNumber: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val proSociety: Optional<String?> = Optional.Absent,
  val professionalName: Optional<String?> = Optional.Absent,
)
