package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Absent, so it is left out of the request. Optional.Present(null) sends
 * an explicit null instead. That lets an update clear a value, such as bio, separately from
 * leaving it unchanged.
 */
data class ProfileInput(
  val achievements: Optional<List<AchievementType>?> = Optional.Absent,
  val avatar: Optional<ImageInput?> = Optional.Absent,
  val badges: Optional<List<BadgeType>?> = Optional.Absent,
  val bio: Optional<String?> = Optional.Absent,
  /**
   * The display name associated with a user. This is one of `ProfileInformationModel` v1
   * fields.
   */
  val displayName: Optional<String?> = Optional.Absent,
  val ipiNumber: Optional<String?> = Optional.Absent,
  val isPromoted: Optional<Boolean?> = Optional.Absent,
  val location: Optional<String?> = Optional.Absent,
  val memberId: Optional<String?> = Optional.Absent,
  /**
   * The associated creators pro page domain. This is one of `ProfileInformationModel` v1
   * fields.
   */
  val proPageDomain: Optional<String?> = Optional.Absent,
  val proSociety: Optional<PerformanceSociety?> = Optional.Absent,
  val socialNetworkLinkMap: Optional<Any?> = Optional.Absent,
  val tags: Optional<List<String>?> = Optional.Absent,
  val username: Optional<String?> = Optional.Absent,
  val v2Id: Optional<kotlin.Long?> = Optional.Absent
)
