/*
 * Converts the bulkUpdateContractPreference mutation result, a single optional string, between
 * JSON and BulkUpdateContractPreferenceMutation.Data. fromJson collects the one known field, and
 * toJson writes it back in the same shape.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.BulkUpdateContractPreferenceMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName",
    "ClassName", "FunctionName", "FunctionNaming")
public object BulkUpdateContractPreferenceMutation_ResponseAdapter {
  public object Data : Adapter<BulkUpdateContractPreferenceMutation.Data> {
    /**
     * Entry 0 here is what the when branch 0 stands for; the list order defines the mapping.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "bulkUpdateContractPreference"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkUpdateContractPreferenceMutation.Data {
      var _bulkUpdateContractPreference: String? = null

      // Reading ends when selectName reports no further listed name, so an empty response object
      // yields a Data with a null property.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkUpdateContractPreference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is needed here, because the model property is nullable.
      return BulkUpdateContractPreferenceMutation.Data(
        bulkUpdateContractPreference = _bulkUpdateContractPreference
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BulkUpdateContractPreferenceMutation.Data) {
      writer.name("bulkUpdateContractPreference")
      // A null property is written as an explicit JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkUpdateContractPreference)
    }
  }
}
