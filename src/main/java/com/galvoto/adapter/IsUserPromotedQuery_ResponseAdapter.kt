/*
 * Converts the member query result between JSON and IsUserPromotedQuery.Data. Data reads the
 * member key and delegates its object to Member, which reads the nullable isPromoted flag. Unlike
 * the fragment-based adapters, Member never rewinds, so its object is not buffered.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.IsUserPromotedQuery

internal object IsUserPromotedQuery_ResponseAdapter {
  object Data : Adapter<IsUserPromotedQuery.Data> {
    /**
     * selectName returns 0 for "member" because of its position in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsUserPromotedQuery.Data {
      var _member: IsUserPromotedQuery.Member? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, since Member.fromJson reads straight through.
          // nullable() maps a JSON null member to null.
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When no member key is read, member stays null.
      return IsUserPromotedQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsUserPromotedQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads and writes the fields inside the member object.
   */
  object Member : Adapter<IsUserPromotedQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("isPromoted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsUserPromotedQuery.Member {
      var _isPromoted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing isPromoted both leave the value null.
          0 -> _isPromoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return IsUserPromotedQuery.Member(
        isPromoted = _isPromoted
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsUserPromotedQuery.Member) {
      writer.name("isPromoted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)
    }
  }
}
