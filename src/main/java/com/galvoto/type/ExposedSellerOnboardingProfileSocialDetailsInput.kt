/*
 * Each field defaults to Optional.Absent, so a field left unset is omitted from the input rather
 * than sent as null.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ExposedSellerOnboardingProfileSocialDetailsInput(
  val avatar: Optional<ImageInput?> = Optional.Absent,
  val bio: Optional<String?> = Optional.Absent,
  val usernamePerSocialNetwork: Optional<Any?> = Optional.Absent
)
