/*
 * Converts GetProrationModeQuery's JSON response into GetProrationModeQuery.Data and back. The
 * only field is "resolveProrationStrategy", a ProrationStrategy value decoded by
 * ProrationStrategy_ResponseAdapter wrapped in nullable(). No nested object and no fragment are
 * involved, so nothing needs buffering or a rewind.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.galvoto.GetProrationModeQuery
import com.galvoto.type.ProrationStrategy
import com.galvoto.type.adapter.ProrationStrategy_ResponseAdapter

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
object GetProrationModeQuery_ResponseAdapter {
  public object Data : Adapter<GetProrationModeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("resolveProrationStrategy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProrationModeQuery.Data {
      var resolveProrationStrategy: ProrationStrategy? = null
      // The loop stops when selectName returns something other than 0, meaning no listed key is
      // left. A repeated key keeps the last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through nullable(), a JSON null becomes a null ProrationStrategy instead of being
          // passed to the enum adapter.
          0 -> resolveProrationStrategy = ProrationStrategy_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing "resolveProrationStrategy" key is not an error, and the field is simply null.
      return GetProrationModeQuery.Data(
        resolveProrationStrategy = resolveProrationStrategy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProrationModeQuery.Data
    ) {
      writer.name("resolveProrationStrategy")
      // A null field is written as a JSON null.
      ProrationStrategy_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.resolveProrationStrategy)
    }
  }
}
