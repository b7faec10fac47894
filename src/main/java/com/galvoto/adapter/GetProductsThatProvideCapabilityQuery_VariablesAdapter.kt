/*
 * Writes GetProductsThatProvideCapabilityQuery's single planCapability variable into request JSON;
 * reading variables back throws IllegalStateException.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.GetProductsThatProvideCapabilityQuery
import com.galvoto.type.adapter.PlanCapability_ResponseAdapter

object GetProductsThatProvideCapabilityQuery_VariablesAdapter : Adapter<GetProductsThatProvideCapabilityQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsThatProvideCapabilityQuery {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProductsThatProvideCapabilityQuery,
  ) {
    writer.name("planCapability")
    // PlanCapability_ResponseAdapter decides the value's JSON form. This adapter only names the
    // field inside the object the caller has already opened.
    PlanCapability_ResponseAdapter.toJson(writer, customScalarAdapters, value.planCapability)
  }
}
