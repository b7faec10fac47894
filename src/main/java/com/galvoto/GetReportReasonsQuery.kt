/*
 * Describes the GetReportReasons GraphQL query, which takes no variables, for the Apollo Kotlin
 * runtime. document() supplies the query text, adapter() parses the JSON reply into Data, and
 * rootField() attaches the generated selections to the Query root type. Each reason arrives as a
 * __typename plus a ReportReasonFragment, whose code is itself a key/value pair fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetReportReasonsQuery_ResponseAdapter
import com.galvoto.fragment.ReportReasonFragment
import com.galvoto.selections.GetReportReasonsQuerySelections

class GetReportReasonsQuery : Query<GetReportReasonsQuery.Data> {
  /**
   * Both the list and each element are nullable, so a null list or null entries within it parse
   * without error.
   */
  data class Data(
    val reportReasons: List<ReportReason?>?,
  ) : Query.Data

  data class ReportReason(
    val __typename: String,
    val reportReasonFragment: ReportReasonFragment,
  )

  /**
   * With no properties, every instance describes the same query, so equality checks only the
   * runtime class, and an instance of a subclass is unequal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals, so all equal instances share one
   * hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetReportReasonsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Query.type
    ).selections(GetReportReasonsQuerySelections.__root).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, ) {
    // This operation has no variables
  }

  companion object {
    const val OPERATION_ID: String = "84373e897354b7abf3dea227ba1940e61e09af4426379448cc35d90badfebbe8"

    /**
     * ReportReasonFragment reads code through StringPairFragment on the Pair type, so each reason
     * yields a key and a value alongside its message.
     */
    val OPERATION_DOCUMENT: String = "query GetReportReasons { reportReasons { __typename ...ReportReasonFragment } }  fragment StringPairFragment on Pair { key value }  fragment ReportReasonFragment on ReportReason { code { __typename ...StringPairFragment } message }"

    const val OPERATION_NAME: String = "GetReportReasons"
  }
}
