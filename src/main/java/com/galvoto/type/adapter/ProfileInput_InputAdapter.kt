/*
 * Serializes a ProfileInput into request variables as name/value pairs inside an object that the
 * caller opens. Every property is Optional and is written only when Present, so Absent drops the
 * key and Present(null) sends null. Enum fields reuse response adapters, the nested avatar goes
 * through ImageInput_InputAdapter, and a free-form map goes through NullableAnyAdapter. fromJson
 * always throws, because this input type is only ever sent.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AchievementType
import com.galvoto.type.BadgeType
import com.galvoto.type.ImageInput
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.ProfileInput

object ProfileInput_InputAdapter : Adapter<ProfileInput> {
  /**
   * This always throws, because an input object has no response form to parse.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileInput
      {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in the order of the checks below. A Present value is always written, even
   * when it is null or false.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileInput
  ) {
    // There are two null layers here: the list itself and each entry. For example,
    // Present(listOf(a, null)) writes [a, null], and Present(null) writes null.
    if (value.achievements is Optional.Present) {
      writer.name("achievements")
      AchievementType_ResponseAdapter.nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters,
          value.achievements as Optional.Present<List<AchievementType?>?>)
    }
    // obj() sits inside nullable(), so Present(null) writes a plain null with no braces.
    if (value.avatar is Optional.Present) {
      writer.name("avatar")
      // obj() supplies the surrounding braces, because ImageInput_InputAdapter writes bare
      // name/value pairs and relies on its caller to open the object.
      ImageInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.avatar as Optional.Present<ImageInput?>)
    }
    if (value.badges is Optional.Present) {
      writer.name("badges")
      BadgeType_ResponseAdapter.nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.badges as Optional.Present<List<BadgeType?>?>)
    }
    if (value.bio is Optional.Present) {
      writer.name("bio")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bio as Optional.Present<String?>)
    }
    if (value.displayName is Optional.Present) {
      writer.name("displayName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.displayName as Optional.Present<String?>)
    }
    if (value.ipiNumber is Optional.Present) {
      writer.name("ipiNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.ipiNumber as Optional.Present<String?>)
    }
    if (value.isPromoted is Optional.Present) {
      writer.name("isPromoted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isPromoted as Optional.Present<Boolean?>)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.location as Optional.Present<String?>)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.memberId as Optional.Present<String?>)
    }
    if (value.proPageDomain is Optional.Present) {
      writer.name("proPageDomain")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.proPageDomain as Optional.Present<String?>)
    }
    if (value.proSociety is Optional.Present) {
      // nullable() lets an explicit null through to the server rather than handing it to the enum
      // adapter.
      writer.name("proSociety")
      PerformanceSociety_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.proSociety as Optional.Present<PerformanceSociety?>)
    }
    // NullableAnyAdapter writes whatever Kotlin value is held, such as a Map as a JSON object,
    // without checking its shape against the schema.
    if (value.socialNetworkLinkMap is Optional.Present) {
      writer.name("socialNetworkLinkMap")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.socialNetworkLinkMap as Optional.Present<Any?>)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value.tags as Optional.Present<List<String?>?>)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.username as Optional.Present<String?>)
    }
    // LongAdapter.nullable() writes a Long as a JSON number and writes null when the value inside
    // Present is null.
    if (value.v2Id is Optional.Present) {
      writer.name("v2Id")
      LongAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.v2Id as Optional.Present<Long?>)
    }
  }
}
