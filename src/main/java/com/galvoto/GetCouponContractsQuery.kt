/*
 * Defines a GraphQL query that fetches one page of a coupon's contracts, chosen by coupon id, page
 * size and page number. As a data class, its three properties are both the operation's variables
 * and the basis of equals and hashCode, so queries for different pages are distinct.
 * serializeVariables writes those properties through the variables adapter. adapter parses the
 * reply into Data, and rootField supplies the compiled selection tree rooted at the Query type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetCouponContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetCouponContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.selections.GetCouponContractsQuerySelections
import org.intellij.lang.annotations.Language

/**
 * These map to the non-null $id String!, $size Int! and $page Int! variables in the document.
 */
data class GetCouponContractsQuery(
    val id: String,
    val size: Int,
    val page: Int
) : Query<GetCouponContractsQuery.Data> {

    data class Data(
        val couponById: CouponById?
    ) : Query.Data

    data class CouponById(
        val contracts: Contracts?
    )

    /**
     * The page fragment nests InventoryContractReviewFragment for each content entry, along with
     * paging fields such as number, totalElements and totalPages.
     */
    data class Contracts(
        val __typename: String,
        val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
    )

    companion object {
        const val OPERATION_ID = "55a8f20309c330913f23660350458414b00cad83de3164428d0fedc9a25e1e1b"

        const val OPERATION_NAME = "GetCouponContracts"

        @get:Language("GraphQL")
        val OPERATION_DOCUMENT: String
            get() = "query GetCouponContracts(\$id: String!, \$size: Int!, \$page: Int!) { couponById(id: \$id) { contracts(size: \$size, page: \$page) { __typename ...PageInventoryContractReviewFragment } } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // Passes this query instance so the adapter can read id, size and page when writing them.
      GetCouponContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetCouponContractsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Query.type
    )
        .selections(selections = GetCouponContractsQuerySelections.__root)
        .build()
}
