/*
 * Carries the bulkAddContentIdTrack mutation result, a single nullable string, between JSON and
 * BulkAddContentIdTrackMutation.Data. fromJson scans for that one field, and toJson writes it back
 * under the same name.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.BulkAddContentIdTrackMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName",
    "ClassName", "FunctionName", "FunctionNaming")
public object BulkAddContentIdTrackMutation_ResponseAdapter {
  public object Data : Adapter<BulkAddContentIdTrackMutation.Data> {
    /**
     * selectName answers with an index into this list, so 0 means bulkAddContentIdTrack.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "bulkAddContentIdTrack"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkAddContentIdTrackMutation.Data {
      var _bulkAddContentIdTrack: String? = null

      // The loop ends when no further listed name is found; an absent field or a JSON null both
      // leave the result null without error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkAddContentIdTrack = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BulkAddContentIdTrackMutation.Data(
        bulkAddContentIdTrack = _bulkAddContentIdTrack
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BulkAddContentIdTrackMutation.Data) {
      writer.name("bulkAddContentIdTrack")
      // NullableStringAdapter writes JSON null for a null value, so the field name is emitted
      // whether or not a string is present.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkAddContentIdTrack)
    }
  }
}
