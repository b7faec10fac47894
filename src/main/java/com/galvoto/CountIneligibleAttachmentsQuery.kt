/*
 * Describes the CountIneligibleAttachments GraphQL query, which sends a contract id and gets back
 * the number of ineligible attachments for that contract. serializeVariables writes contractId as
 * the $contractId variable. adapter parses the response into Data, and rootField anchors the
 * selection at the Query root.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.CountIneligibleAttachmentsQuery_ResponseAdapter
import com.galvoto.adapter.CountIneligibleAttachmentsQuery_VariablesAdapter
import com.galvoto.selections.CountIneligibleAttachmentsQuerySelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "USELESS_CAST", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * contractId is a non-null String, matching the String! type the document declares for
 * $contractId.
 */
data class CountIneligibleAttachmentsQuery(
  val contractId: String
) : Query<CountIneligibleAttachmentsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CountIneligibleAttachmentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CountIneligibleAttachmentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.galvoto.type.Query.type
  ).selections(CountIneligibleAttachmentsQuerySelections.__root)
  .build()

  /**
   * The count is a nullable Long, so a null field in the response arrives as null rather than
   * zero; callers must not treat null as having no ineligible attachments.
   */
  data class Data(
    val ineligibleAttachmentsForContract: Long?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "054c5f065b2edcf980dc20f6be3a7d9f59f4686fd07bcb11218f208e68a968d2"

    /**
     * ${'$'} inserts a literal dollar sign so that the variable reference stays text instead of
     * becoming a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CountIneligibleAttachments(${'$'}contractId: String!) { ineligibleAttachmentsForContract(contractId: ${'$'}contractId) }"

    const val OPERATION_NAME: String = "CountIneligibleAttachments"
  }
}
