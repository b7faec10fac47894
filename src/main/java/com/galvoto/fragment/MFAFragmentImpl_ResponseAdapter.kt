// AUTO-GENERATED FILE. DO NOT MODIFY.
@file:Suppress(
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
  "DEPRECATION",
)

package com.galvoto.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MFAFragmentImpl_ResponseAdapter {
  /**
   * Converts the fragment's only field; the nested object is handed to the MfaUrl adapter below,
   * wrapped by obj() to handle its braces and by nullable() to handle a JSON null.
   */
  object MFAFragment : Adapter<com.galvoto.fragment.MFAFragment> {
    /**
     * selectName returns an index into this list, and the when branches are keyed by those
     * indices, so order matters.
     */
    val RESPONSE_NAMES: List<String> = listOf("mfaUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MFAFragment {
      // Stays null if the key never appears, so a missing field and an explicit null give the same
      // result.
      var _mfaUrl: com.galvoto.fragment.MFAFragment.MfaUrl? = null
      while (true) {
        // Any result other than a listed index, such as reaching the end of the object, leaves the
        // loop; a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mfaUrl = MfaUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.MFAFragment(
        mfaUrl = _mfaUrl
      )
    }

    /**
     * Always writes the key, emitting null when mfaUrl is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MFAFragment) {
      writer.name("mfaUrl")
      MfaUrl.obj().nullable().toJson(writer, customScalarAdapters, value.mfaUrl)
    }
  }

  object MfaUrl : Adapter<com.galvoto.fragment.MFAFragment.MfaUrl> {
    val RESPONSE_NAMES: List<String> = listOf("code", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvoto.fragment.MFAFragment.MfaUrl {
      var _code: String? = null
      var _url: String? = null
      // Example: for {"url":"u"} selectName returns 1, so url becomes "u"; then the object ends
      // and code stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvoto.fragment.MFAFragment.MfaUrl(
        code = _code,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvoto.fragment.MFAFragment.MfaUrl) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
