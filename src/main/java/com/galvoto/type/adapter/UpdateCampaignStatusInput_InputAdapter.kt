/*
 * Writes the UpdateCampaignStatusInput object into Apollo request variables, sending each field
 * only when it is set. Reading one throws.
 */
package com.galvoto.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.galvoto.type.UpdateCampaignStatusInput

object UpdateCampaignStatusInput_InputAdapter : Adapter<UpdateCampaignStatusInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCampaignStatusInput {
    // Input objects are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCampaignStatusInput,
  ) {
    // Present(null) still writes "id": null, because NullableIntAdapter accepts the null, while
    // Absent skips the key. The server can therefore tell an unset id from a cleared one.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // nullable() lets Present(null) emit a JSON null. A non-null status goes through
      // CampaignUpdateStatus_ResponseAdapter as its raw string.
      CampaignUpdateStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
