/*
 * Describes one GraphQL query operation for an Apollo client. It carries the id, size and page
 * variables, supplies the operation text, name and id, and delegates variable writing and response
 * parsing to generated adapters. Parsed results form a nullable chain from Data through Member,
 * Inventory and Album down to the page fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAlbumContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetAlbumContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageInventoryContractReviewFragment
import com.galvoto.selections.GetAlbumContractsQuerySelections

data class GetAlbumContractsQuery(
    val id: String,
    val size: Int,
    val page: Int
) : Query<GetAlbumContractsQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "57a73f65c0657021b07d9b62c700b102a00e60922518338b8ebbe2940e7c007a"

        /**
         * The query spreads PageInventoryContractReviewFragment, which spreads
         * InventoryContractReviewFragment, so both fragment definitions must follow the query in
         * this text. ${'$'} emits a literal dollar sign instead of starting a Kotlin string
         * template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetAlbumContracts(${'$'}id: String!, ${'$'}size: Int!, ${'$'}page: Int!) { member { inventory { album(id: ${'$'}id) { attachedContractsEnabled(size: ${'$'}size, page: ${'$'}page) { __typename ...PageInventoryContractReviewFragment } } } } }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }"

        const val OPERATION_NAME: String = "GetAlbumContracts"
    }

    /**
     * Each level below is nullable, so a null member, inventory or album leaves everything deeper
     * absent.
     */
    data class Data(
        val member: Member?
    ) : Query.Data

    data class Member(
        val inventory: Inventory?
    )

    data class Inventory(
        val album: Album?
    )

    data class Album(
        val attachedContractsEnabled: AttachedContractsEnabled?
    )

    /**
     * The fragment's fields are read into their own object and are not copied onto this class.
     */
    data class AttachedContractsEnabled(
        val __typename: String,
        val pageInventoryContractReviewFragment: PageInventoryContractReviewFragment
    )

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this query as the source of the variable values.
        GetAlbumContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so the response is read as a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetAlbumContractsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        // The root field is named "data", typed as the schema's Query type, and takes its
        // selection tree from the generated selections.
        return CompiledField.Builder(name = "data", type = com.galvoto.type.Query.type)
        .selections(GetAlbumContractsQuerySelections.__root)
        .build()
    }
}
