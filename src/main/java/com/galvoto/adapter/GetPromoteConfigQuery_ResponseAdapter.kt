/*
 * Converts GetPromoteConfigQuery's JSON response into GetPromoteConfigQuery.Data and back. Data
 * looks only for "promoteConfig" and decodes it through PromoteConfig wrapped in
 * obj(true).nullable(), which opens the object, buffers it and lets JSON null through as null.
 * PromoteConfig reads "__typename" first, then rewinds the buffered object and hands it whole to
 * PromoteConfigFragmentImpl_ResponseAdapter. Serialization writes the typename, then the
 * fragment's fields, into the same object.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetPromoteConfigQuery
import com.galvoto.fragment.PromoteConfigFragmentImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "RemoveEmptyParenthesesFromLambdaCall",
  "ConvertArgumentToSet",
)
object GetPromoteConfigQuery_ResponseAdapter {
  public object PromoteConfig : Adapter<GetPromoteConfigQuery.PromoteConfig> {
    /**
     * This holds only the typename key. selectName skips the other keys of the object in this
     * first pass, and the fragment adapter consumes them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoteConfigQuery.PromoteConfig {
      var __typename: String? = null
      // The loop ends when selectName returns a value other than 0, that is, when no listed key
      // remains. If "__typename" appears twice, the last value wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields.
      reader.rewind()
      // This must come after the rewind, or the fragment would start at the end of the object and
      // find nothing. The rewind works because Data wraps this adapter in obj(true).
      val promoteConfigFragment =
          PromoteConfigFragmentImpl_ResponseAdapter.PromoteConfigFragment.fromJson(reader,
          customScalarAdapters)

      // The !! fails with an exception when the response lacked "__typename".
      return GetPromoteConfigQuery.PromoteConfig(
        __typename = __typename!!,
        promoteConfigFragment = promoteConfigFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromoteConfigQuery.PromoteConfig
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields without a key of its own, so they sit next to "__typename"
      // in one object.
      PromoteConfigFragmentImpl_ResponseAdapter.PromoteConfigFragment.toJson(writer,
          customScalarAdapters, value.promoteConfigFragment)
    }
  }

  public object Data : Adapter<GetPromoteConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("promoteConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPromoteConfigQuery.Data {
      var promoteConfig: GetPromoteConfigQuery.PromoteConfig? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is what lets PromoteConfig.fromJson rewind. A JSON null
          // yields null, and an absent "promoteConfig" key leaves the variable at null without
          // error.
          0 -> promoteConfig = PromoteConfig.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPromoteConfigQuery.Data(
        promoteConfig = promoteConfig
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromoteConfigQuery.Data
    ) {
      writer.name("promoteConfig")
      // A null value becomes a JSON null. A non-null value is written as an object by
      // PromoteConfig.toJson.
      PromoteConfig.obj(true).nullable().toJson(writer, customScalarAdapters, value.promoteConfig)
    }
  }
}
