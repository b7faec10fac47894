/*
 * Reads and writes the single nullable optOutAbFeature string of the opt-out mutation result.
 * NullableStringAdapter maps JSON null to Kotlin null and back, and a missing key also leaves the
 * field null.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostTurnOffABFeatureMutation

object PostTurnOffABFeatureMutation_ResponseAdapter {

  object Data : Adapter<PostTurnOffABFeatureMutation.Data> {
    val RESPONSE_NAMES = listOf("optOutAbFeature")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostTurnOffABFeatureMutation.Data {
      var _optOutAbFeature: String? = null
      // selectName skips keys other than optOutAbFeature. The loop ends when it returns -1 at the
      // end of the object, and a repeated key keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _optOutAbFeature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostTurnOffABFeatureMutation.Data(
        optOutAbFeature = _optOutAbFeature
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostTurnOffABFeatureMutation.Data) {
      writer.name("optOutAbFeature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.optOutAbFeature)
    }
  }
}
