// @formatter:off
@file:Suppress(
  "RedundantVisibilityModifier",
  "RemoveEmptyParenthesesFromLambdaCall",
  "RemoveExplicitTypeArguments",
  "SpellCheckingInspection",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "unused",
  "USELESS_CAST",
)

package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetWillUserBeSanctionedQuery

public object GetWillUserBeSanctionedQuery_ResponseAdapter {
  public object Data : Adapter<GetWillUserBeSanctionedQuery.Data> {
    /**
     * The only selectable field; its index 0 is the single case handled in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("willUserBeSanctioned")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWillUserBeSanctionedQuery.Data {
      // This stays null if "willUserBeSanctioned" is absent or JSON null.
      var willUserBeSanctioned: GetWillUserBeSanctionedQuery.WillUserBeSanctioned? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the object without buffering, since WillUserBeSanctioned.fromJson
          // never rewinds. nullable() accepts a JSON null for the whole object.
          0 -> willUserBeSanctioned =
              WillUserBeSanctioned.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWillUserBeSanctionedQuery.Data(
        willUserBeSanctioned = willUserBeSanctioned
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetWillUserBeSanctionedQuery.Data
    ) {
      writer.name("willUserBeSanctioned")
      // The unbuffered form matches fromJson. A null value is still written under its key.
      WillUserBeSanctioned.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.willUserBeSanctioned)
    }
  }

  public object WillUserBeSanctioned : Adapter<GetWillUserBeSanctionedQuery.WillUserBeSanctioned> {
    public val RESPONSE_NAMES: List<String> = listOf("isSanctioned")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWillUserBeSanctionedQuery.WillUserBeSanctioned {
      // isSanctioned stays null when the key is missing, and NullableBooleanAdapter also yields
      // null for a JSON null. Callers therefore see three states: true, false and null.
      var isSanctioned: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts null, so, unlike the __typename fields read with
          // StringAdapter, a null here does not fail parsing.
          0 -> isSanctioned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is applied here. The object is built even when isSanctioned was never found in the
      // response.
      return GetWillUserBeSanctionedQuery.WillUserBeSanctioned(
        isSanctioned = isSanctioned
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetWillUserBeSanctionedQuery.WillUserBeSanctioned
    ) {
      writer.name("isSanctioned")
      // A null isSanctioned is written as JSON null, not left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSanctioned)
    }
  }
}
