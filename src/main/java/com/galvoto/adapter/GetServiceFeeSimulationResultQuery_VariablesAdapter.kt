/*
 * Writes the GetServiceFeeSimulationResultQuery variables as Apollo request JSON. amount is
 * written untyped and sellerFeePercentage as an integer. fromJson always throws.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetServiceFeeSimulationResultQuery

object GetServiceFeeSimulationResultQuery_VariablesAdapter : Adapter<GetServiceFeeSimulationResultQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetServiceFeeSimulationResultQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetServiceFeeSimulationResultQuery,
  ) {
    writer.name("amount")
    // AnyAdapter writes amount according to its runtime type, so the JSON form of a number or
    // string depends on what the caller put in.
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("sellerFeePercentage")
    // sellerFeePercentage goes through IntAdapter as a whole number; for example, 10 is written as
    // "sellerFeePercentage":10.
    IntAdapter.toJson(writer, customScalarAdapters, value.sellerFeePercentage)
  }
}
