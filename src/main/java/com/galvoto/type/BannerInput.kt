/*
 * Carries a banner's GraphQL input; category is required, and each other field defaults to
 * Optional.Absent, so it is left out.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class BannerInput(
  val callToAction: Optional<String?> = Optional.Absent,
  val category: BannerCategory,
  val image: Optional<ImageInput?> = Optional.Absent,
  val targetUrl: Optional<String?> = Optional.Absent,
  val text: Optional<String?> = Optional.Absent,
)
