/*
 * Sends one GraphQL query that asks the server to resolve a proration strategy for an audience
 * group and a plan id. The class supplies Apollo with the operation's id, name and document text.
 * A variables adapter writes the constructor fields into the request, and a response adapter
 * parses the reply into Data. rootField ties the selections to the schema's Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetProrationModeQuery_ResponseAdapter
import com.galvoto.adapter.GetProrationModeQuery_VariablesAdapter
import com.galvoto.selections.GetProrationModeQuerySelections
import com.galvoto.type.AudienceGroup
import com.galvoto.type.ProrationStrategy

data class GetProrationModeQuery(
  val audienceGroup: AudienceGroup,
  val planId: String,
) : Query<GetProrationModeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes audienceGroup and planId as $audienceGroup and $planId; the document declares both
   * non-null, so each must always be written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetProrationModeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetProrationModeQuery_ResponseAdapter.Data.obj()

  /**
   * Named "data" because the response's top-level JSON object is the data field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetProrationModeQuerySelections.__root).build()

  /**
   * resolveProrationStrategy is nullable, so a null from the server parses without error.
   */
  data class Data(
    val resolveProrationStrategy: ProrationStrategy?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "53310d6a72ecf6ac2cf9114228ae1a3ebc989a1d918ede9d222fb3eaba62e63e"

    const val OPERATION_NAME: String = "GetProrationMode"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query GetProrationMode($audienceGroup: AudienceGroup!, $planId: String!) {
     *   resolveProrationStrategy(audienceGroup: $audienceGroup, planId: $planId)
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = """query GetProrationMode(${'$'}audienceGroup: AudienceGroup!, ${'$'}planId: String!) { resolveProrationStrategy(audienceGroup: ${'$'}audienceGroup, planId: ${'$'}planId) }"""
  }
}
