/*
 * Reads a CampaignInvoiceStatus from the next JSON string using safeValueOf and writes it as its
 * rawValue; the shared object keeps no state between calls.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.type.CampaignInvoiceStatus

object CampaignInvoiceStatus_ResponseAdapter : Adapter<CampaignInvoiceStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignInvoiceStatus {
    val rawValue = reader.nextString()!!
    return CampaignInvoiceStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CampaignInvoiceStatus,
  ) {
    // Emits only the string value; the enclosing field name must already be written by the caller.
    writer.value(value.rawValue)
  }
}
