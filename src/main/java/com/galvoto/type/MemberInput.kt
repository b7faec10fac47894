/*
 * Describes a member as a GraphQL input value. Every field is an Apollo Optional that defaults to
 * Absent, so callers set only the fields they need.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * A field left Absent is left out of the sent input, which is not the same as sending an explicit
 * null.
 */
data class MemberInput(
  val artist: Optional<ArtistInput> = Optional.Absent,
  val artwork: Optional<ImageInput> = Optional.Absent,
  val config: Optional<ConfigInput> = Optional.Absent,
  val created: Optional<Date> = Optional.Absent,
  val details: Optional<DetailsInput> = Optional.Absent,
  val id: Optional<String> = Optional.Absent,
  val isPromoted: Optional<Boolean> = Optional.Absent,
  val niceName: Optional<String> = Optional.Absent,
  val profile: Optional<ProfileInput> = Optional.Absent,
  val recipient: Optional<RecipientInput> = Optional.Absent,
  val title: Optional<String> = Optional.Absent,
  val v2Id: Optional<kotlin.Long> = Optional.Absent
)
