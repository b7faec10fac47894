/*
 * Defines a GraphQL query that fetches one page of the contracts attached to a track in the
 * current member's inventory, together with paging metadata. serializeVariables sends id, size and
 * page, and the response adapter builds Data, Member, Inventory, Track and
 * AttachedContractsEnabled from the reply. rootField supplies the matching selection tree. Every
 * level down to AttachedContractsEnabled is nullable and must be checked before reading the page
 * fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetTrackContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.selections.GetTrackContractsQuerySelections

/**
 * id selects the track, while size and page are passed as arguments to attachedContractsEnabled;
 * all three are non-null in the document, so each must be supplied.
 */
data class GetTrackContractsQuery(
  val id: String,
  val size: Int,
  val page: Int
) : Query<GetTrackContractsQuery.Data> {
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val track: Track?
  )

  data class Track(
    val attachedContractsEnabled: AttachedContractsEnabled?
  )

  /**
   * Holds a Page_Contract result: the content list of contracts plus first, last, number,
   * numberOfElements, size, totalElements and totalPages, which callers can use to decide whether
   * to request another page.
   */
  data class AttachedContractsEnabled(
    val __typename: String,
    val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetTrackContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTrackContractsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(
        GetTrackContractsQuerySelections.__root
    ).build()

  companion object {
    const val OPERATION_ID: String =
        "bca3ab8dfb6e69696091a2ec5152f3ff65294dd6744f4ec70062662c74e34089"

    // The query spreads PageInventoryContractReviewFragment, and that fragment spreads
    // InventoryContractReviewFragment for each contract in content, so both fragment definitions
    // must stay in this string.
    val OPERATION_DOCUMENT: String =
        "query getTrackContracts(\$id: String!, \$size: Int!, \$page: Int!) { member { inventory { track(id: \$id) { attachedContractsEnabled(size: \$size, page: \$page) { __typename ...PageInventoryContractReviewFragment } } } } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "getTrackContracts"
  }
}
