/*
 * Writes PostReportItemMutation's variables in this order: "itemId" as a string, "code" through
 * ReportCode_ResponseAdapter, and "message" as a string. fromJson throws on any call.
 */
package com.galvoto.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.PostReportItemMutation
import com.galvoto.type.adapter.ReportCode_ResponseAdapter

object PostReportItemMutation_VariablesAdapter : Adapter<PostReportItemMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostReportItemMutation {
    // Variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Expects the writer to be inside an open object. All three keys are always written, since none
   * of them is Optional.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostReportItemMutation,
  ) {
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    writer.name("code")
    // The JSON form of the code value is whatever ReportCode_ResponseAdapter.toJson writes.
    ReportCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("message")
    StringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
