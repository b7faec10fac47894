/*
 * Defines a paginated GraphQL query that fetches published contracts of three types in one request
 * and marks whether each one is attached to a given coupon. The Apollo runtime calls
 * serializeVariables to write couponId, page and size, sends the document or its id, then parses
 * the reply through adapter() into Data, whose three fields each wrap a
 * PageCouponContractsFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCouponFormAllContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetCouponFormAllContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageCouponContractsFragment
import com.galvoto.selections.GetCouponFormAllContractsQuerySelections

/**
 * The same page and size go to all three lists, so they move forward together; couponId is read
 * only by the attachedToCoupon field inside the contract fragment.
 */
data class GetCouponFormAllContractsQuery(
  val couponId: String,
  val page: Int,
  val size: Int
) : Query<GetCouponFormAllContractsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCouponFormAllContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCouponFormAllContractsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvoto.type.Query.type).selections(GetCouponFormAllContractsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "e364a74538303f933553534ba186526c6a661e49b6e90b2527f3194682e97cd8"

    // The three aliased calls differ only in type (TRACK, SOUNDKIT, SERVICE); each keeps status
    // PUBLISHED and drops the FREE category, so page 2 returns the third page of every list.
    val OPERATION_DOCUMENT: String = """query GetCouponFormAllContracts(${'$'}couponId: String!, ${'$'}page: Int!, ${'$'}size: Int!) { tracks: listContractsExceptForSomeCategories(status: PUBLISHED, page: ${'$'}page, size: ${'$'}size, type: TRACK, categoriesExcluded: [FREE]) { __typename ...PageCouponContractsFragment } soundKits: listContractsExceptForSomeCategories(status: PUBLISHED, page: ${'$'}page, size: ${'$'}size, type: SOUNDKIT, categoriesExcluded: [FREE]) { __typename ...PageCouponContractsFragment } services: listContractsExceptForSomeCategories(status: PUBLISHED, page: ${'$'}page, size: ${'$'}size, type: SERVICE, categoriesExcluded: [FREE]) { __typename ...PageCouponContractsFragment } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment CouponContractFragment on Contract { __typename attachedToCoupon(couponId: ${'$'}couponId) ...InventoryContractReviewFragment }  fragment PageCouponContractsFragment on Page_Contract { content { __typename ...CouponContractFragment } first last number numberOfElements size totalElements totalPages }"""

    const val OPERATION_NAME: String = "GetCouponFormAllContracts"
  }

  /**
   * Each field holds the result of one alias from the document and may be null.
   */
  data class Data(
    val tracks: GetCouponFormAllContractsQuery.Tracks?,
    val soundKits: GetCouponFormAllContractsQuery.SoundKits?,
    val services: GetCouponFormAllContractsQuery.Services?,
  ) : Query.Data

  /**
   * Keeps __typename beside the fragment so the fragment's type conditions can be matched during
   * parsing; SoundKits and Services have this same shape.
   */
  data class Tracks(
    val __typename: String,
    val pageCouponContractsFragment: PageCouponContractsFragment,
  )

  data class SoundKits(
    val __typename: String,
    val pageCouponContractsFragment: PageCouponContractsFragment,
  )

  data class Services(
    val __typename: String,
    val pageCouponContractsFragment: PageCouponContractsFragment,
  )
}
