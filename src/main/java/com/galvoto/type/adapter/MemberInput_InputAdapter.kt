/*
 * Serializes a MemberInput into the name and value pairs of a JSON object for a GraphQL request.
 * Scalar fields go through the built-in nullable adapters. Nested inputs go through their own
 * input adapters wrapped with obj(), so each one becomes a nested JSON object. The created date
 * goes through an adapter looked up at runtime. Every field is an Optional: Absent fields are
 * skipped, and Present fields are written even when they hold null.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvoto.type.ArtistInput
import com.galvoto.type.ConfigInput
import com.galvoto.type.Date
import com.galvoto.type.DetailsInput
import com.galvoto.type.ImageInput
import com.galvoto.type.MemberInput
import com.galvoto.type.ProfileInput
import com.galvoto.type.RecipientInput

/**
 * Adapter for com.galvoto.type.MemberInput
 */
object MemberInput_InputAdapter : Adapter<MemberInput> {
  /**
   * Parsing is refused outright, because this input is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberInput {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MemberInput) {
    // The adapter chain reads inside out: obj() puts the nested ArtistInput fields between braces,
    // nullable() writes null for a null artist, and present() unwraps the Optional. For example,
    // Optional.Present(null) writes "artist": null without calling ArtistInput_InputAdapter.
    if(value.artist is Optional.Present) {
      writer.name("artist")
      ArtistInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.artist as Optional.Present<ArtistInput?>)
    }

    if(value.artwork is Optional.Present) {
      writer.name("artwork")
      ImageInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.artwork as Optional.Present<ImageInput?>)
    }

    if(value.config is Optional.Present) {
      writer.name("config")
      ConfigInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.config as Optional.Present<ConfigInput?>)
    }

    // The Date adapter is not fixed here but fetched from customScalarAdapters by Date.type. The
    // caller's CustomScalarAdapters must therefore carry a mapping for that scalar for this field
    // to be written.
    if(value.created is Optional.Present) {
      writer.name("created")
      customScalarAdapters.responseAdapterFor<Date>(Date.type).nullable().present().toJson(writer, customScalarAdapters, value.created as Optional.Present<Date?>)
    }

    if(value.details is Optional.Present) {
      writer.name("details")
      DetailsInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.details as Optional.Present<DetailsInput?>)
    }

    if(value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id as Optional.Present<String?>)
    }

    if(value.isPromoted is Optional.Present) {
      writer.name("isPromoted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPromoted as Optional.Present<Boolean?>)
    }

    if(value.niceName is Optional.Present) {
      writer.name("niceName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.niceName as Optional.Present<String?>)
    }

    if(value.profile is Optional.Present) {
      writer.name("profile")
      ProfileInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.profile as Optional.Present<ProfileInput?>)
    }

    if(value.recipient is Optional.Present) {
      writer.name("recipient")
      RecipientInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.recipient as Optional.Present<RecipientInput?>)
    }

    if(value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title as Optional.Present<String?>)
    }

    // v2Id pairs the non-null LongAdapter with nullable(), which writes null itself and passes
    // only real values on. So Optional.Present(42L) writes "v2Id": 42, and Optional.Present(null)
    // writes "v2Id": null.
    if(value.v2Id is Optional.Present) {
      writer.name("v2Id")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.v2Id as Optional.Present<Long?>)
    }

  }
}
