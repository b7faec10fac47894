package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Seller side profile personal details input object.
 */
data class ExposedSellerOnboardingProfilePersonalDetailsInput(
  val displayName: Optional<String?> = Optional.Absent,
  val username: Optional<String?> = Optional.Absent,
)
