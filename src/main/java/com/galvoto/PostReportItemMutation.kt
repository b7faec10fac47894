/*
 * Represents a GraphQL mutation that reports an item using an itemId, a ReportCode and a message,
 * and reads back a nullable String from report. serializeVariables passes the instance and
 * customScalarAdapters to the generated variables adapter. adapter() parses the response into
 * Data, and rootField exposes the selection rooted at the Mutation type. The companion fixes the
 * id, name and document that the overrides return.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostReportItemMutation_ResponseAdapter
import com.galvoto.adapter.PostReportItemMutation_VariablesAdapter
import com.galvoto.selections.PostReportItemMutationSelections
import com.galvoto.type.ReportCode

data class PostReportItemMutation(
  val itemId: String,
  val code: ReportCode,
  val message: String
) : Mutation<PostReportItemMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostReportItemMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostReportItemMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostReportItemMutationSelections.__root).build()

  /**
   * report is nullable, so a null here can mean the server returned no value for that field.
   */
  data class Data(
    val report: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "cb64442d1298d2d845ae6e608c488fa5af521c7dd5356b4852b02639a835ef81"

    const val OPERATION_NAME: String = "PostReportItem"

    val OPERATION_DOCUMENT: String
      get() = "mutation PostReportItem(${'$'}itemId: String!, ${'$'}code: ReportCode!, ${'$'}message: String!) { report(itemId: ${'$'}itemId, code: ${'$'}code, message: ${'$'}message) }"
  }
}
