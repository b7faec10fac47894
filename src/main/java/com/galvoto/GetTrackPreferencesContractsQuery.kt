/*
 * Builds an Apollo GraphQL query that fetches three pages of TRACK contracts in one request, under
 * the aliases regular, exclusive and free. The three aliases differ only in their page and filters
 * variables. Variables go out through the generated variables adapter, and the reply is read into
 * Data by the response adapter. rootField describes the same selection tree, rooted at the Query
 * type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackPreferencesContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetTrackPreferencesContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageTrackPreferencesContractFragment
import com.galvoto.selections.GetTrackPreferencesContractsQuerySelections

/**
 * page1 feeds the regular alias, page2 exclusive and page3 free, and filtersN is paired with pageN
 * in the same way. The filters start as Optional.Absent, and the document declares them as
 * nullable.
 */
data class GetTrackPreferencesContractsQuery(
  val page1: Int,
  val page2: Int,
  val page3: Int,
  val filters1: Optional<Any?> = Optional.Absent,
  val filters2: Optional<Any?> = Optional.Absent,
  val filters3: Optional<Any?> = Optional.Absent,
) : Query<GetTrackPreferencesContractsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All six constructor values are handed to the generated variables adapter, which writes them
   * under the $page1…$filters3 names declared in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTrackPreferencesContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetTrackPreferencesContractsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(GetTrackPreferencesContractsQuerySelections.__root)
  .build()

  /**
   * Each field is nullable, so one alias can come back null while the other two still hold pages.
   */
  data class Data(
    val regular: Regular?,
    val exclusive: Exclusive?,
    val free: Free?,
  ) : Query.Data

  /**
   * Regular, Exclusive and Free have the same shape, with the page fields held in the shared
   * fragment object.
   */
  data class Regular(
    val __typename: String,
    val pageTrackPreferencesContractFragment: PageTrackPreferencesContractFragment,
  )

  data class Exclusive(
    val __typename: String,
    val pageTrackPreferencesContractFragment: PageTrackPreferencesContractFragment,
  )

  data class Free(
    val __typename: String,
    val pageTrackPreferencesContractFragment: PageTrackPreferencesContractFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "b237771baa458cce1dd7077ce4e370b79f1e146057f05e6e15ea873f01d9b0bf"

    const val OPERATION_NAME: String = "GetTrackPreferencesContracts"

    /**
     * The size (3) and type (TRACK) arguments are fixed in this text. Editing it means the
     * selections and adapters have to follow the same fields.
     */
    val OPERATION_DOCUMENT: String =
        """
        query GetTrackPreferencesContracts(${'$'}page1: Int!, ${'$'}page2: Int!, ${'$'}page3: Int!, ${'$'}filters1: Map_String_StringScalar, ${'$'}filters2: Map_String_StringScalar, ${'$'}filters3: Map_String_StringScalar) { regular: contracts(size: 3, page: ${'$'}page1, type: TRACK, filters: ${'$'}filters1) { __typename ...PageTrackPreferencesContractFragment } exclusive: contracts(size: 3, page: ${'$'}page2, type: TRACK, filters: ${'$'}filters2) { __typename ...PageTrackPreferencesContractFragment } free: contracts(size: 3, page: ${'$'}page3, type: TRACK, filters: ${'$'}filters3) { __typename ...PageTrackPreferencesContractFragment } }  fragment TrackPreferencesContractFragment on Contract { v2Id id title isFeatured category status type price defaultPrice offerOnly deliverables version enabled }  fragment PageTrackPreferencesContractFragment on Page_Contract { content { __typename ...TrackPreferencesContractFragment } first last number numberOfElements size totalElements totalPages }
        """.trimIndent()
  }
}
