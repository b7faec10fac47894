/*
 * Converts the bulkAddToVoloco mutation result, a single required boolean, between JSON and
 * BulkAddToVolocoMutation.Data. Unlike the string results beside it, the model property is
 * non-null, so reading cannot produce a null here.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.BulkAddToVolocoMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName",
    "ClassName", "FunctionName", "FunctionNaming")
public object BulkAddToVolocoMutation_ResponseAdapter {
  public object Data : Adapter<BulkAddToVolocoMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "bulkAddToVoloco"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkAddToVolocoMutation.Data {
      var _bulkAddToVoloco: Boolean? = null

      // Scanning continues until selectName finds no further listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkAddToVoloco = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response never contained bulkAddToVoloco, the local is still null and the !! throws
      // NullPointerException.
      return BulkAddToVolocoMutation.Data(
        bulkAddToVoloco = _bulkAddToVoloco!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BulkAddToVolocoMutation.Data) {
      writer.name("bulkAddToVoloco")
      // The field is written every time, since the model always holds a boolean.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bulkAddToVoloco)
    }
  }
}
