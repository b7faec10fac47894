/*
 * Carries the fields of one track as a GraphQL input object built on Apollo's Optional wrapper, so
 * a caller sets only the fields it has and leaves the rest absent. Several fields nest other input
 * types (artist, audio file, locale and partner values), and the list fields allow null entries
 * inside a nullable list.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, which Apollo leaves out of the sent input, while
 * Optional.Present(null) sends an explicit null. For example, DistributionTrackInput(title =
 * Optional.Present("Intro")) sends only title.
 */
data class DistributionTrackInput(
  val additionalArtists: Optional<List<DistributionAdditionalArtistInput?>?> = Optional.Absent,
  val additionalFeaturingArtists: Optional<List<DistributionAdditionalArtistInput?>?> =
      Optional.Absent,
  val albumId: Optional<String?> = Optional.Absent,
  val artistLocalization: Optional<String?> = Optional.Absent,
  val artistLocalizationLanguage: Optional<String?> = Optional.Absent,
  val artists: Optional<List<DistributionAdditionalArtistInput?>?> = Optional.Absent,
  val composer: Optional<String?> = Optional.Absent,
  val coverSong: Optional<Boolean?> = Optional.Absent,
  val discNumber: Optional<Int?> = Optional.Absent,
  val explicit: Optional<Boolean?> = Optional.Absent,
  val extId: Optional<String?> = Optional.Absent,
  val featuringArtists: Optional<String?> = Optional.Absent,
  val file: Optional<AudioInput?> = Optional.Absent,
  val instrumental: Optional<Boolean?> = Optional.Absent,
  val isrc: Optional<String?> = Optional.Absent,
  val labelTrackId: Optional<String?> = Optional.Absent,
  val locale: Optional<AudioLocaleInput?> = Optional.Absent,
  val monetize: Optional<Boolean?> = Optional.Absent,
  val noDownloadRights: Optional<Boolean?> = Optional.Absent,
  val partner: Optional<DistributionPartner?> = Optional.Absent,
  val position: Optional<kotlin.Long?> = Optional.Absent,
  val price: Optional<Double?> = Optional.Absent,
  val songwriters: Optional<List<DistributionAdditionalArtistInput?>?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val titleLocalization: Optional<String?> = Optional.Absent,
  val titleLocalizationLanguage: Optional<String?> = Optional.Absent,
  val trackLanguage: Optional<String?> = Optional.Absent,
)
