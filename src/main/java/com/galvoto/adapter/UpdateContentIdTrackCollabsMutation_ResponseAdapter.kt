/*
 * Reads and writes the response of a content-ID collaborations update, whose only field is a
 * nullable string.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateContentIdTrackCollabsMutation

object UpdateContentIdTrackCollabsMutation_ResponseAdapter {
  object Data : Adapter<UpdateContentIdTrackCollabsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateContentIdCollabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContentIdTrackCollabsMutation.Data {
      var _updateContentIdCollabs: String? = null
      // Keys other than updateContentIdCollabs are passed over, and the loop stops once selectName
      // reports that no listed name remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateContentIdCollabs =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent field and an explicit JSON null both produce a null updateContentIdCollabs.
      return UpdateContentIdTrackCollabsMutation.Data(
          updateContentIdCollabs = _updateContentIdCollabs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateContentIdTrackCollabsMutation.Data,
    ) {
      // The name is always written, so a null value comes out as an explicit JSON null rather than
      // an omitted key.
      writer.name("updateContentIdCollabs")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.updateContentIdCollabs)
    }
  }
}
