/*
 * Converts the JSON response of the service-fee simulation query to and from its Kotlin model,
 * with one adapter for the top-level data and one for the nested result object. Data reads the
 * "simulateServiceFee" field and passes it to SimulateServiceFee through obj().nullable(). That
 * wrapper enters and leaves the nested JSON object, and it maps a JSON null to a null model. Both
 * fromJson methods expect the reader to be inside their object already. Both toJson methods write
 * only field names and values, and the braces come from the caller or the obj() wrapper.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvoto.GetServiceFeeSimulationResultQuery

object GetServiceFeeSimulationResultQuery_ResponseAdapter {
  object Data : Adapter<GetServiceFeeSimulationResultQuery.Data> {
    val RESPONSE_NAMES = listOf("simulateServiceFee")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetServiceFeeSimulationResultQuery.Data {
      var simulateServiceFee: GetServiceFeeSimulationResultQuery.SimulateServiceFee? = null
      // selectName returns the index of the matched name in RESPONSE_NAMES, so 0 means
      // "simulateServiceFee". Any other result ends the loop, and the field stays null if it never
      // appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> simulateServiceFee =
              SimulateServiceFee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetServiceFeeSimulationResultQuery.Data(
        simulateServiceFee = simulateServiceFee
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetServiceFeeSimulationResultQuery.Data,
    ) {
      writer.name("simulateServiceFee")
      SimulateServiceFee.obj().nullable().toJson(writer, customScalarAdapters, value.simulateServiceFee)
    }
  }

  object SimulateServiceFee : Adapter<GetServiceFeeSimulationResultQuery.SimulateServiceFee> {
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetServiceFeeSimulationResultQuery.SimulateServiceFee {
      // Stays null when "message" is absent or is a JSON null, because both the loop and
      // NullableStringAdapter allow that.
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetServiceFeeSimulationResultQuery.SimulateServiceFee(
        message = message
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetServiceFeeSimulationResultQuery.SimulateServiceFee,
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
