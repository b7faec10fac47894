/*
 * Carries the fields of an artist input object for a GraphQL operation. Only genre, label and name
 * must be given; every other field defaults to Optional.Absent and stays out of the request unless
 * wrapped in Optional.Present, where a null value differs from absence.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

data class ArtistInput(
  val appleId: Optional<String?> = Optional.Absent,
  val bio: Optional<String?> = Optional.Absent,
  val genre: String,
  val label: LabelInput,
  val name: String,
  val nameLocalization: Optional<String?> = Optional.Absent,
  val nameLocalizationLanguage: Optional<String?> = Optional.Absent,
  val role: Optional<String?> = Optional.Absent,
  val soundCloud: Optional<String?> = Optional.Absent,
  val spotifyArtist: Optional<SpotifyArtistInput?> = Optional.Absent,
  val spotifyUri: Optional<String?> = Optional.Absent,
  val tosAccept: Optional<Date?> = Optional.Absent,
  val urlName: Optional<String?> = Optional.Absent
)
