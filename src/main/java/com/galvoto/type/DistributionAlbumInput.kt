/*
 * Holds the album data a client sends as a GraphQL input object through the Apollo Kotlin client.
 * Each field wraps its value in Apollo's Optional, so a caller can tell three cases apart: a field
 * left out of the request, a field sent as an explicit null, and a field sent with a value. Nested
 * artist, image, profile and enum types come from the same package, so one album input can carry
 * artist lists, a cover and a partner in one object.
 */
package com.galvoto.type

import com.apollographql.apollo3.api.Optional
import java.util.Date

/**
 * Every parameter defaults to Optional.Absent, so a caller names only the fields it wants to send.
 * For example, DistributionAlbumInput(title = Optional.Present("X")) sets the title and leaves
 * every other field absent, while Optional.Present(null) sends an explicit null instead. Because
 * this is a data class, copy() can change one field and keep the rest. The distributionStatus
 * field takes Any?, so the compiler accepts any value for it.
 */
data class DistributionAlbumInput(
  val additionalArtists: Optional<List<DistributionRoleAdditionalArtistInput?>?> = Optional.Absent,
  val additionalArtistsV2: Optional<List<DistributionAdditionalArtistInput?>?> = Optional.Absent,
  val additionalFeaturingArtists: Optional<List<DistributionAdditionalArtistInput?>?> = Optional.Absent,
  val albumGenre: Optional<String?> = Optional.Absent,
  val albumGenres: Optional<List<String?>?> = Optional.Absent,
  val albumSubGenre: Optional<String?> = Optional.Absent,
  val albumTerritories: Optional<List<String?>?> = Optional.Absent,
  val artistId: Optional<String?> = Optional.Absent,
  val artistLocalization: Optional<String?> = Optional.Absent,
  val artistLocalizationLanguage: Optional<String?> = Optional.Absent,
  val artists: Optional<List<DistributionAdditionalArtistInput?>?> = Optional.Absent,
  val cline: Optional<String?> = Optional.Absent,
  val cover: Optional<ImageInput?> = Optional.Absent,
  val created: Optional<Date?> = Optional.Absent,
  val dashGoGenre: Optional<String?> = Optional.Absent,
  val distributionAlbumType: Optional<DistributionAlbumType?> = Optional.Absent,
  val distributionStatus: Optional<Any?> = Optional.Absent,
  val dsps: Optional<List<String?>?> = Optional.Absent,
  val error: Optional<String?> = Optional.Absent,
  val excludeTerritories: Optional<List<String?>?> = Optional.Absent,
  val explicit: Optional<Boolean?> = Optional.Absent,
  val extId: Optional<String?> = Optional.Absent,
  val featuringArtist: Optional<String?> = Optional.Absent,
  val featuringArtistAppleId: Optional<String?> = Optional.Absent,
  val featuringArtistLocalization: Optional<String?> = Optional.Absent,
  val genre: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val labelId: Optional<String?> = Optional.Absent,
  val labelName: Optional<String?> = Optional.Absent,
  val language: Optional<String?> = Optional.Absent,
  val memberId: Optional<String?> = Optional.Absent,
  val partner: Optional<DistributionPartner?> = Optional.Absent,
  val pline: Optional<String?> = Optional.Absent,
  val preorderReleaseDate: Optional<Date?> = Optional.Absent,
  val price: Optional<Double?> = Optional.Absent,
  val profile: Optional<ProfileInput?> = Optional.Absent,
  val releaseDate: Optional<Date?> = Optional.Absent,
  val rightsEndDate: Optional<Date?> = Optional.Absent,
  val saleStartDate: Optional<Date?> = Optional.Absent,
  val status: Optional<AlbumStatus?> = Optional.Absent,
  val storesLink: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val trackPrice: Optional<Double?> = Optional.Absent,
  val tracks: Optional<List<String?>?> = Optional.Absent,
  val upc: Optional<String?> = Optional.Absent,
  val v2Id: Optional<kotlin.Long?> = Optional.Absent,
)
