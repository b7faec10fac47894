/*
 * Describes the GetBulks GraphQL operation for the Apollo runtime, which asks for one page of
 * bulks by size, page number and filters. The runtime reads the text, name and id from the
 * companion constants. It writes the three constructor values as variables through the variables
 * adapter and parses the reply with the response adapter into Data, whose bulks entry carries a
 * PageBulkFragment. rootField gives the same selection tree in compiled form.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetBulksQuery_ResponseAdapter
import com.galvoto.adapter.GetBulksQuery_VariablesAdapter
import com.galvoto.fragment.PageBulkFragment
import com.galvoto.selections.GetBulksQuerySelections
import java.io.IOException

/**
 * Query to get a page of bulks.
 */
data class GetBulksQuery(
  val size: Int,
  val page: Int,
  val filters: Any
) : Query<GetBulksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated adapter, which writes size, page and filters; filters is typed
    // Any because the document declares it with the custom scalar Map_String_StringScalar.
    GetBulksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBulksQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name="data",
      type=com.galvoto.type.Query.type).selections(GetBulksQuerySelections.__root).build()

  /**
   * A null bulks means the response had no value for the bulks field.
   */
  data class Data(
    val bulks: Bulks?
  ) : Query.Data

  data class Bulks(
    val __typename: String,
    val pageBulkFragment: PageBulkFragment
  )

  companion object {
    const val OPERATION_ID: String = "b2811e951ed638f0fa6054a3001f796af6eec2b6d8477d8b1ed3117d6875b9af"

    /**
     * Holds the query followed by every fragment it reaches, directly or nested, so that each
     * fragment spread has its definition in the same text; the \$ escapes stop Kotlin from reading
     * the variables as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBulks(\$size: Int!, \$page: Int!, \$filters: Map_String_StringScalar!) { bulks(size: \$size, page: \$page, filters: \$filters) { __typename ...PageBulkFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment BulkFragment on Bulk { id created startDate endDate freeCount paidCount status contracts { __typename ...PageInventoryContractReviewFragment } }  fragment PageBulkFragment on Page_Bulk { content { __typename ...BulkFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetBulks"
  }
}
