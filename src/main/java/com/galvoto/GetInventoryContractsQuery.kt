/*
 * Describes a paged, typed request for a contract listing to the Apollo client. The constructor
 * holds the variables, serializeVariables passes them to the variables adapter, and the response
 * adapter turns the reply into Data. The client can send either the operation id or the full
 * document text. rootField ties the compiled selections to the Query root type. Data wraps a
 * nullable contracts field whose content arrives as __typename plus the
 * PageInventoryContractReviewFragment fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetInventoryContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetInventoryContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.selections.GetInventoryContractsQuerySelections
import com.galvoto.type.ContractType

data class GetInventoryContractsQuery(
  val page: Int,
  val size: Int,
  val type: ContractType,
  val filters: Optional<kotlin.Any?> = Optional.Absent
) : Query<GetInventoryContractsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetInventoryContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetInventoryContractsQuery_ResponseAdapter.Data.obj()

  /**
   * "data" is the response's root key, and its selections come from the compiled selection set, so
   * they must match the document text below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(GetInventoryContractsQuerySelections.__root)
      .build()

  data class Data(
    val contracts: Contracts?
  ) : Query.Data

  /**
   * __typename is kept beside the fragment because the document requests it next to the fragment
   * spread.
   */
  data class Contracts(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "9857f6c16a4511411fc6e0d735b86fb927096b8d7f1a4346057c316afb307c73"

    const val OPERATION_NAME: String = "GetInventoryContracts"

    /**
     * This is a getter rather than a const, so the string is built on each access. Each ${'$'}
     * inserts a literal dollar sign for a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetInventoryContracts(${'$'}page: Int!, ${'$'}size: Int!, ${'$'}type: ContractType!, ${'$'}filters: Map_String_StringScalar) { contracts(size: ${'$'}size, page: ${'$'}page, type: ${'$'}type, filters: ${'$'}filters) { __typename ...PageInventoryContractReviewFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }"
  }
}
