/*
 * Turns a DistributionAlbumInput into the JSON object sent as a GraphQL input variable, handing
 * each field to a scalar, custom scalar or nested input adapter chosen by its type. toJson walks
 * the fields in one fixed order. Because every field here is Optional, it emits only those marked
 * Present, so an input with everything Absent writes no key at all. Nested artists, cover and
 * profile go to their own input adapters wrapped with obj(), and the five date fields use whatever
 * adapter is registered for the Date scalar. Parsing is refused, as in the artist input adapters.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.Date
import com.galvoto.type.DistributionAlbumInput

object DistributionAlbumInput_InputAdapter : Adapter<DistributionAlbumInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DistributionAlbumInput {
    // Reaching this means the input type was used for a response field; there is no reading path,
    // so it throws instead of returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes keys only, with no surrounding braces: the caller, such as an obj() wrapper, must
   * already have opened the JSON object and must close it afterwards.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DistributionAlbumInput) {
    if (value.additionalArtists is Optional.Present) {
      writer.name("additionalArtists")
      // The chain reads inside out: each element is an object or null, the list itself may be
      // null, and Present decides whether the key appears. For example, Present(listOf(a, null))
      // writes [{...},null], Present(null) writes null, and Absent writes no key. This list uses
      // the role-based artist adapter, which always emits name and role.
      DistributionRoleAdditionalArtistInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.additionalArtists)
    }
    if (value.additionalArtistsV2 is Optional.Present) {
      writer.name("additionalArtistsV2")
      // The V2 list, the featuring list and artists share
      // DistributionAdditionalArtistInput_InputAdapter, so a change to that adapter changes all
      // three keys.
      DistributionAdditionalArtistInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.additionalArtistsV2)
    }
    if (value.additionalFeaturingArtists is Optional.Present) {
      writer.name("additionalFeaturingArtists")
      DistributionAdditionalArtistInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.additionalFeaturingArtists)
    }
    if (value.albumGenre is Optional.Present) {
      writer.name("albumGenre")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.albumGenre)
    }
    if (value.albumGenres is Optional.Present) {
      writer.name("albumGenres")
      // String lists allow null entries as well as a null list, so Present(listOf("x", null)) is
      // sent as ["x",null].
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.albumGenres)
    }
    if (value.albumSubGenre is Optional.Present) {
      writer.name("albumSubGenre")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.albumSubGenre)
    }
    if (value.albumTerritories is Optional.Present) {
      writer.name("albumTerritories")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.albumTerritories)
    }
    if (value.artistId is Optional.Present) {
      writer.name("artistId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.artistId)
    }
    if (value.artistLocalization is Optional.Present) {
      writer.name("artistLocalization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.artistLocalization)
    }
    if (value.artistLocalizationLanguage is Optional.Present) {
      writer.name("artistLocalizationLanguage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.artistLocalizationLanguage)
    }
    if (value.artists is Optional.Present) {
      writer.name("artists")
      DistributionAdditionalArtistInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.artists)
    }
    if (value.cline is Optional.Present) {
      writer.name("cline")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cline)
    }
    if (value.cover is Optional.Present) {
      writer.name("cover")
      // cover is a nested input object; obj() wraps the ImageInput fields in their own braces, and
      // Present(null) writes null instead of an empty object.
      ImageInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cover)
    }
    if (value.created is Optional.Present) {
      writer.name("created")
      // The Date adapter is looked up in customScalarAdapters on every write rather than fixed
      // here. The output of created, preorderReleaseDate, releaseDate, rightsEndDate and
      // saleStartDate therefore depends on what the caller registered for Date.type.
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.created)
    }
    if (value.dashGoGenre is Optional.Present) {
      writer.name("dashGoGenre")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dashGoGenre)
    }
    if (value.distributionAlbumType is Optional.Present) {
      writer.name("distributionAlbumType")
      // distributionAlbumType, partner and status are written through *_ResponseAdapter objects;
      // nullable() lets Present(null) out as JSON null instead of passing null to the inner
      // adapter.
      DistributionAlbumType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.distributionAlbumType)
    }
    if (value.distributionStatus is Optional.Present) {
      writer.name("distributionStatus")
      // distributionStatus is typed loosely, so NullableAnyAdapter writes whatever runtime value
      // it holds, such as a string, number, map, list or null, with no fixed shape checked.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.distributionStatus)
    }
    if (value.dsps is Optional.Present) {
      writer.name("dsps")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.dsps)
    }
    if (value.error is Optional.Present) {
      writer.name("error")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.error)
    }
    if (value.excludeTerritories is Optional.Present) {
      writer.name("excludeTerritories")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.excludeTerritories)
    }
    if (value.explicit is Optional.Present) {
      writer.name("explicit")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.explicit)
    }
    if (value.extId is Optional.Present) {
      writer.name("extId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.extId)
    }
    if (value.featuringArtist is Optional.Present) {
      writer.name("featuringArtist")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.featuringArtist)
    }
    if (value.featuringArtistAppleId is Optional.Present) {
      writer.name("featuringArtistAppleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.featuringArtistAppleId)
    }
    if (value.featuringArtistLocalization is Optional.Present) {
      writer.name("featuringArtistLocalization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.featuringArtistLocalization)
    }
    if (value.genre is Optional.Present) {
      writer.name("genre")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.genre)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.labelId is Optional.Present) {
      writer.name("labelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.labelId)
    }
    if (value.labelName is Optional.Present) {
      writer.name("labelName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.labelName)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.memberId)
    }
    if (value.partner is Optional.Present) {
      writer.name("partner")
      DistributionPartner_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.partner)
    }
    if (value.pline is Optional.Present) {
      writer.name("pline")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pline)
    }
    if (value.preorderReleaseDate is Optional.Present) {
      writer.name("preorderReleaseDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.preorderReleaseDate)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      // price and trackPrice go out as JSON numbers through NullableDoubleAdapter, so
      // Present(9.99) writes 9.99, not "9.99".
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.price)
    }
    if (value.profile is Optional.Present) {
      writer.name("profile")
      // profile is nested in its own braces through obj(), like cover.
      ProfileInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.profile)
    }
    if (value.releaseDate is Optional.Present) {
      writer.name("releaseDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.releaseDate)
    }
    if (value.rightsEndDate is Optional.Present) {
      writer.name("rightsEndDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.rightsEndDate)
    }
    if (value.saleStartDate is Optional.Present) {
      writer.name("saleStartDate")
      customScalarAdapters.responseAdapterFor<java.util.Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.saleStartDate)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      AlbumStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.storesLink is Optional.Present) {
      writer.name("storesLink")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.storesLink)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.trackPrice is Optional.Present) {
      writer.name("trackPrice")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.trackPrice)
    }
    if (value.tracks is Optional.Present) {
      writer.name("tracks")
      // tracks is a list of plain strings here, not nested objects, so each entry is written as a
      // JSON string.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tracks)
    }
    if (value.upc is Optional.Present) {
      writer.name("upc")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.upc)
    }
    if (value.v2Id is Optional.Present) {
      writer.name("v2Id")
      // v2Id is the only Long field; LongAdapter writes a JSON integer, and nullable() is needed
      // because the Optional can hold null.
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.v2Id)
    }
  }
}
