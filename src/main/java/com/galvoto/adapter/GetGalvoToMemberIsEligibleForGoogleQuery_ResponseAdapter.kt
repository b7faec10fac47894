/*
 * Converts the GetGalvoToMemberIsEligibleForGoogleQuery response between JSON and models in two
 * levels: Data reads member through Member.obj().nullable(), and Member reads its one Boolean
 * through NullableBooleanAdapter. Neither level uses a fragment or a rewind, so obj() is left
 * unbuffered here.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetGalvoToMemberIsEligibleForGoogleQuery

/**
 * Response adapters for GetGalvoToMemberIsEligibleForGoogleQuery. Data holds member, which
 * carries one nullable flag.
 */
public object GetGalvoToMemberIsEligibleForGoogleQuery_ResponseAdapter {
  public object Data : Adapter<GetGalvoToMemberIsEligibleForGoogleQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("member")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGalvoToMemberIsEligibleForGoogleQuery.Data {
      var _member: GetGalvoToMemberIsEligibleForGoogleQuery.Member? = null
      // Ends on the first selectName result other than 0; a repeated member key overwrites the
      // earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing member key both give member = null, so the two cases cannot
          // be told apart from Data.
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetGalvoToMemberIsEligibleForGoogleQuery.Data(
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGalvoToMemberIsEligibleForGoogleQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<GetGalvoToMemberIsEligibleForGoogleQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("isGalvoToMemberEligibleForGooglePromo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGalvoToMemberIsEligibleForGoogleQuery.Member {
      // Three outcomes are possible: true, false, or null when the field is JSON null or absent.
      var _isGalvoToMemberEligibleForGooglePromo: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, so a null flag reaches the model as null.
          0 -> _isGalvoToMemberEligibleForGooglePromo =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetGalvoToMemberIsEligibleForGoogleQuery.Member(
        isGalvoToMemberEligibleForGooglePromo = _isGalvoToMemberEligibleForGooglePromo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGalvoToMemberIsEligibleForGoogleQuery.Member
    ) {
      writer.name("isGalvoToMemberEligibleForGooglePromo")
      // A null flag is written as JSON null rather than left out, so the key is always present in
      // the written member object.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isGalvoToMemberEligibleForGooglePromo)
    }
  }
}
