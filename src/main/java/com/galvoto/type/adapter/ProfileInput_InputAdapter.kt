package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.AchievementType
import com.galvoto.type.BadgeType
import com.galvoto.type.ImageInput
import com.galvoto.type.PerformanceSociety
import com.galvoto.type.ProfileInput

/**
 * Serializes ProfileInput field by field, emitting only members wrapped in Optional.Present.
 * Callers choose which fields to send by choosing Present or Absent.
 */
object ProfileInput_InputAdapter : Adapter<ProfileInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileInput
      {
    // Input types have a one-way JSON form, so there is nothing to read back.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The caller must already have begun a JSON object. Each block below emits a name followed by
   * exactly one value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileInput
  ) {
    if (value.achievements is Optional.Present) {
      writer.name("achievements")
      // List entries are nullable too, so a list holding nulls is written with null elements.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._nullable(AchievementType_ResponseAdapter))))
          .toJson(writer, customScalarAdapters,
          value.achievements as Optional.Present<List<AchievementType?>?>)
    }
    if (value.avatar is Optional.Present) {
      writer.name("avatar")
      // _obj supplies the surrounding braces, because ImageInput_InputAdapter writes bare
      // name/value pairs and relies on its caller to open the object.
      Adapters._present(Adapters._nullable(Adapters._obj(ImageInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.avatar as Optional.Present<ImageInput?>)
    }
    if (value.badges is Optional.Present) {
      writer.name("badges")
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._nullable(BadgeType_ResponseAdapter))))
          .toJson(writer, customScalarAdapters, value.badges as Optional.Present<List<BadgeType?>?>)
    }
    if (value.bio is Optional.Present) {
      writer.name("bio")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.bio as Optional.Present<String?>)
    }
    if (value.displayName is Optional.Present) {
      writer.name("displayName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.displayName as Optional.Present<String?>)
    }
    if (value.ipiNumber is Optional.Present) {
      writer.name("ipiNumber")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.ipiNumber as Optional.Present<String?>)
    }
    if (value.isPromoted is Optional.Present) {
      writer.name("isPromoted")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isPromoted as Optional.Present<Boolean?>)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.location as Optional.Present<String?>)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.memberId as Optional.Present<String?>)
    }
    if (value.proPageDomain is Optional.Present) {
      writer.name("proPageDomain")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.proPageDomain as Optional.Present<String?>)
    }
    if (value.proSociety is Optional.Present) {
      writer.name("proSociety")
      Adapters._present(Adapters._nullable(PerformanceSociety_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.proSociety as Optional.Present<PerformanceSociety?>)
    }
    if (value.socialNetworkLinkMap is Optional.Present) {
      writer.name("socialNetworkLinkMap")
      // NullableAnyAdapter writes whatever the value holds at runtime, so maps, lists and
      // primitives all pass through as JSON.
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.socialNetworkLinkMap as Optional.Present<Any?>)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      Adapters._present(Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)))
          .toJson(writer, customScalarAdapters, value.tags as Optional.Present<List<String?>?>)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.username as Optional.Present<String?>)
    }
    if (value.v2Id is Optional.Present) {
      writer.name("v2Id")
      // Present(null) writes null. Otherwise LongAdapter writes the value as a JSON number.
      Adapters._present(Adapters._nullable(Adapters.LongAdapter)).toJson(writer,
          customScalarAdapters, value.v2Id as Optional.Present<Long?>)
    }
  }
}
