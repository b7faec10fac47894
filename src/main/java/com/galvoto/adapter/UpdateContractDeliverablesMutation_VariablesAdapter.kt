/*
 * Writes the three variables of UpdateContractDeliverablesMutation into a JSON object the caller
 * has opened, in the order callbackId, contractId, deliverables. fromJson always throws, so this
 * adapter is used only for sending.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.galvoto.UpdateContractDeliverablesMutation
import com.galvoto.type.adapter.ContractDeliverable_ResponseAdapter

object UpdateContractDeliverablesMutation_VariablesAdapter : Adapter<UpdateContractDeliverablesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateContractDeliverablesMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateContractDeliverablesMutation,
  ) {
    writer.name("callbackId")
    // Both ids go through the non-null StringAdapter, so each is written as a JSON string and
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.callbackId)
    writer.name("contractId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contractId)
    writer.name("deliverables")
    // nullable() lets single entries be null, each written as JSON null, while the list itself
    // stays required. Non-null entries go straight to ContractDeliverable_ResponseAdapter, with no
    // obj() around it.
    ContractDeliverable_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.deliverables)
  }
}
