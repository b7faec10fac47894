/*
 * Describes a GraphQL query that fetches an item's published contracts in three categories with
 * one request. The document calls publishedContracts three times under the aliases regular, free
 * and exclusive, always asking for page 0. Each alias is parsed into its own nullable Data field,
 * holding a contract page fragment. serializeVariables writes id and size, and adapter() parses
 * the response through the generated response adapter.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetItemContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetItemContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageContractFormFragment
import com.galvoto.selections.GetItemContractsQuerySelections

/**
 * For example, size = 10 asks for a first page of 10 contracts in each of the three categories; id
 * is also passed as itemId to each contract's attachment selection.
 */
data class GetItemContractsQuery(
  val id: String,
  val size: Int
) : Query<GetItemContractsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = GetItemContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetItemContractsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetItemContractsQuerySelections.__root).build()

  /**
   * Each field is named after a query alias, and any of them may be null independently.
   */
  data class Data(
    val regular: Regular?,
    val free: Free?,
    val exclusive: Exclusive?
  ) : Query.Data

  /**
   * Regular, Free and Exclusive have the same shape but stay separate classes, one for each alias
   * in the document.
   */
  data class Regular(
    val __typename: String,
    val pageContractFormFragment: PageContractFormFragment
  )

  data class Free(
    val __typename: String,
    val pageContractFormFragment: PageContractFormFragment
  )

  data class Exclusive(
    val __typename: String,
    val pageContractFormFragment: PageContractFormFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "9a2d0dacb82b624e5ddb6b3e7b385cb0d1aaadf9f011637f736a859d25a3797c"
    /**
     * Only page 0 is requested, so contracts beyond the first size entries in a category are not
     * returned; the page fragment's totalPages and totalElements report how many exist.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetItemContracts(${'$'}id: String!, ${'$'}size: Int!) { regular: publishedContracts(page: 0, itemId: ${'$'}id, size: ${'$'}size, category: REGULAR) { __typename ...PageContractFormFragment } free: publishedContracts(page: 0, itemId: ${'$'}id, size: ${'$'}size, category: FREE) { __typename ...PageContractFormFragment } exclusive: publishedContracts(page: 0, itemId: ${'$'}id, size: ${'$'}size, category: EXCLUSIVE) { __typename ...PageContractFormFragment } }  fragment ContractAttachmentFragment on ContractAttachmentDto { contractId itemId isEnabled price offerOnly }  fragment ContractFormFragment on Contract { id v2Id created title agreement defaultPrice description enabled isFeatured deliverables price category attachment(itemId: ${'$'}id) { __typename ...ContractAttachmentFragment } offerOnly }  fragment PageContractFormFragment on Page_Contract { content { __typename ...ContractFormFragment } first last number numberOfElements size totalElements totalPages }"
    const val OPERATION_NAME: String = "GetItemContracts"
  }
}
