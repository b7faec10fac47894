/*
 * Holds the input for an additional artist with a required name and role; fields left as
 * Optional.Absent are left out of the request entirely.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class DistributionRoleAdditionalArtistInput(
  val appleId: Optional<String?> = Optional.Absent,
  val name: String,
  val nameLocalization: Optional<String?> = Optional.Absent,
  val nameLocalizationLanguage: Optional<String?> = Optional.Absent,
  val role: Role,
  val urlName: Optional<String?> = Optional.Absent
) {
}
