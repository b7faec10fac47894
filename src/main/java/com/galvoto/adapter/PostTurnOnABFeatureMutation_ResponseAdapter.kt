/*
 * Handles the opt-in mutation result, whose only field is the nullable optInAbFeature string. It
 * is read and written through NullableStringAdapter, so both JSON null and an absent key produce
 * null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostTurnOnABFeatureMutation

object PostTurnOnABFeatureMutation_ResponseAdapter {

  object Data : Adapter<PostTurnOnABFeatureMutation.Data> {
    val RESPONSE_NAMES = listOf("optInAbFeature")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostTurnOnABFeatureMutation.Data {
      var _optInAbFeature: String? = null
      // Unknown keys are skipped and -1 at the close of the object breaks the loop. If the key
      // appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _optInAbFeature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostTurnOnABFeatureMutation.Data(
        optInAbFeature = _optInAbFeature
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostTurnOnABFeatureMutation.Data) {
      writer.name("optInAbFeature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.optInAbFeature)
    }
  }
}
