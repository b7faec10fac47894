/*
 * Translates the response of the contract deliverables update, one nullable string field, between
 * JSON and UpdateContractDeliverablesMutation.Data.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.UpdateContractDeliverablesMutation

object UpdateContractDeliverablesMutation_ResponseAdapter {
  object Data : Adapter<UpdateContractDeliverablesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateContractDeliverables")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateContractDeliverablesMutation.Data {
      var _updateContractDeliverables: String? = null
      // Unknown keys are skipped by selectName, and it returns -1 once the object has no more
      // names, which ends the loop through else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateContractDeliverables =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent field and a null field both yield a null updateContractDeliverables.
      return UpdateContractDeliverablesMutation.Data(
          updateContractDeliverables = _updateContractDeliverables
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateContractDeliverablesMutation.Data,
    ) {
      // The key is written unconditionally, so a null value serializes as an explicit JSON null
      // and is never dropped.
      writer.name("updateContractDeliverables")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.updateContractDeliverables)
    }
  }
}
