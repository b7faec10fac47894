/*
 * Maps the bulkAddTracksToTrackLists mutation result, one nullable string, between JSON and
 * BulkAddTracksToTrackListsMutation.Data. Reading and writing each handle just that single field.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.BulkAddTracksToTrackListsMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName",
    "ClassName", "FunctionName", "FunctionNaming")
public object BulkAddTracksToTrackListsMutation_ResponseAdapter {
  public object Data : Adapter<BulkAddTracksToTrackListsMutation.Data> {
    /**
     * selectName returns an index into this list, so only index 0 is meaningful in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "bulkAddTracksToTrackLists"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkAddTracksToTrackListsMutation.Data {
      var _bulkAddTracksToTrackLists: String? = null

      // The loop stops once no further listed name turns up; an absent field and a JSON null are
      // both kept as null rather than treated as errors.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bulkAddTracksToTrackLists = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Building Data cannot fail here, because the property accepts null.
      return BulkAddTracksToTrackListsMutation.Data(
        bulkAddTracksToTrackLists = _bulkAddTracksToTrackLists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BulkAddTracksToTrackListsMutation.Data) {
      writer.name("bulkAddTracksToTrackLists")
      // With a null value, NullableStringAdapter still writes the name followed by a JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bulkAddTracksToTrackLists)
    }
  }
}
