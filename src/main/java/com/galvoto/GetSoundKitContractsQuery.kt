/*
 * Defines a GraphQL query that fetches one page of the contracts attached to a sound kit in the
 * member's inventory. The data class holds the three variables, which the variables adapter writes
 * as JSON. The response adapter parses the reply into the nested Data, Member, Inventory, SoundKit
 * and AttachedContractsEnabled classes, where every level above the page is nullable. rootField
 * ties the compiled selections to the schema's Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetSoundKitContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetSoundKitContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.selections.GetSoundKitContractsQuerySelections

/**
 * id picks the soundKit, while size and page are passed through unchanged as the arguments to
 * attachedContractsEnabled.
 */
data class GetSoundKitContractsQuery(
  val id: String,
  val size: Int,
  val page: Int,
) : Query<GetSoundKitContractsQuery.Data> {
  /**
   * Returns a fixed hash constant rather than the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSoundKitContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSoundKitContractsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetSoundKitContractsQuerySelections.__root)
  .build()

  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  data class Inventory(
    val soundKit: SoundKit?,
  )

  data class SoundKit(
    val attachedContractsEnabled: AttachedContractsEnabled?,
  )

  /**
   * __typename is read with the fragment fields from the same JSON object, and, unlike its
   * parents, neither value is nullable.
   */
  data class AttachedContractsEnabled(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "91f4340d3c463eec8488e4d801ae94890b5d2b54af458b9002ee4826251393bf"

    /**
     * ${'$'} yields a literal dollar sign, so the GraphQL variable names are not read as Kotlin
     * string templates. Both fragments are included because the page fragment spreads the contract
     * fragment inside content.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetSoundKitContracts(${'$'}id: String!, ${'$'}size: Int!, ${'$'}page: Int!) { member { inventory { soundKit(id: ${'$'}id) { attachedContractsEnabled(size: ${'$'}size, page: ${'$'}page) { __typename ...PageInventoryContractReviewFragment } } } } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetSoundKitContracts"
  }
}
