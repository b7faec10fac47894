/*
 * Artist input in which label and name must be given; the other fields default to Absent and are
 * left out unless set.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

data class ContentIdArtistInput(
  val genre: Optional<ContentIdGenreInput?> = Optional.Absent,
  val label: ContentIdLabelInput,
  val name: String,
  val termsAccepted: Optional<Boolean?> = Optional.Absent,
  val youtubeChannelId: Optional<String?> = Optional.Absent
)
