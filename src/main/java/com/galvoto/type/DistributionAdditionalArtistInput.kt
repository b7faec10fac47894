/*
 * Describes an additional artist on a distribution as GraphQL input, where name is the only
 * required field.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional fields stay Absent and are omitted from the request unless wrapped in Optional.Present.
 */
data class DistributionAdditionalArtistInput(
  val appleId: Optional<String?> = Optional.Absent,
  val contributorRole: Optional<ContributorRoleInput?> = Optional.Absent,
  val name: String,
  val nameLocalization: Optional<String?> = Optional.Absent,
  val nameLocalizationLanguage: Optional<String?> = Optional.Absent,
  val primary: Optional<Boolean?> = Optional.Absent,
  val role: Optional<Role?> = Optional.Absent,
  val urlName: Optional<String?> = Optional.Absent
)
