/*
 * Defines a smaller query built the same way: it loads one contract by id with only the fields the
 * contract review fragment selects. The Apollo runtime sends contractId as $contractId through
 * serializeVariables and parses the reply through adapter() into Data. contract is null when the
 * response has no contract, and otherwise wraps its typename and the review fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetInventoryContractReviewQuery_ResponseAdapter
import com.galvoto.adapter.GetInventoryContractReviewQuery_VariablesAdapter
import com.galvoto.fragment.InventoryContractReviewFragment
import com.galvoto.selections.GetInventoryContractReviewQuerySelections

data class GetInventoryContractReviewQuery(
  val contractId: String
) : Query<GetInventoryContractReviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = GetInventoryContractReviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetInventoryContractReviewQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.galvoto.type.Query.type).selections(GetInventoryContractReviewQuerySelections.__root).build()

  data class Data(
    val contract: Contract?
  ) : Query.Data

  data class Contract(
    val __typename: String,
    val inventoryContractReviewFragment: InventoryContractReviewFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "3a373a22cf81eee5698d38959550bd1effbcecbbbbebd2cb18087bb4ef6f7561"

    const val OPERATION_NAME: String = "GetInventoryContractReview"

    /**
     * Only one fragment is involved, so just its definition follows the query. Unlike the form
     * query, this one requests isFeatured and leaves out variable, description and version.
     */
    val OPERATION_DOCUMENT: String = "query GetInventoryContractReview(\$contractId: String!) { contract(id: \$contractId) { __typename ...InventoryContractReviewFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }"
  }
}
