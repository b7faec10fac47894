package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Input object representing a country
 */
data class CountryInput(
  /**
   * ISO code of the country
   */
  val iso: Optional<String?> = Optional.Absent,
)
