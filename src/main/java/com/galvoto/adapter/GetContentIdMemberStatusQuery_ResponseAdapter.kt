/*
 * Converts the GetContentIdMemberStatusQuery response, member to feature to contentId, into Data,
 * Member and Feature objects and back. Each level is a separate adapter that reads its single
 * listed field and passes the nested value to the next one, with obj() opening and closing each
 * nested object. The leaf value is a FeatureStatus read by FeatureStatus_ResponseAdapter. Every
 * level accepts null, so the chain can stop at any depth. No fragment is involved, so no buffering
 * or rewind is needed here.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.FeatureStatus
import com.galvoto.type.adapter.FeatureStatus_ResponseAdapter

object GetContentIdMemberStatusQuery_ResponseAdapter {

  object Data : Adapter<com.galvoto.GetContentIdMemberStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdMemberStatusQuery.Data {

      var _member: com.galvoto.GetContentIdMemberStatusQuery.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"member":null} the loop stores null and ends, giving Data(member = null) without
          // calling Member.
          0  -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.GetContentIdMemberStatusQuery.Data(
        member = _member
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdMemberStatusQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<com.galvoto.GetContentIdMemberStatusQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("feature")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdMemberStatusQuery.Member {

      var _feature: com.galvoto.GetContentIdMemberStatusQuery.Feature? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without the buffered flag reads Feature straight from the stream, because
          // Feature never rewinds.
          0  -> _feature = Feature.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.GetContentIdMemberStatusQuery.Member(
        feature = _feature
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdMemberStatusQuery.Member
    ) {
      writer.name("feature")
      Feature.obj().nullable().toJson(writer, customScalarAdapters, value.feature)
    }
  }

  object Feature : Adapter<com.galvoto.GetContentIdMemberStatusQuery.Feature> {
    val RESPONSE_NAMES: List<String> = listOf("contentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.GetContentIdMemberStatusQuery.Feature {

      var _contentId: FeatureStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null contentId, and any non-null value is converted
          // by FeatureStatus_ResponseAdapter, so {"contentId": null} gives Feature(contentId =
          // null).
          0  -> _contentId = FeatureStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.GetContentIdMemberStatusQuery.Feature(
        contentId = _contentId
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.galvoto.GetContentIdMemberStatusQuery.Feature
    ) {
      writer.name("contentId")
      // A null contentId is written as JSON null, so the key stays present in the output.
      FeatureStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contentId)
    }
  }
}
