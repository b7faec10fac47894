/*
 * Describes a paged GraphQL query for contracts. The document fixes the page size at 3 and the
 * type at TRACK, and leaves page and filters as variables. serializeVariables hands the instance
 * to the generated variables adapter, and the response is parsed into Data, whose nullable
 * contracts holds a __typename and the page fragment. Being a data class, two queries are equal
 * only when both page and filters match.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackPreferencesSpecificContractsQuery_ResponseAdapter
import com.galvoto.adapter.GetTrackPreferencesSpecificContractsQuery_VariablesAdapter
import com.galvoto.fragment.PageTrackPreferencesContractFragment
import com.galvoto.selections.GetTrackPreferencesSpecificContractsQuerySelections

/**
 * page maps to the non-null Int! variable. filters defaults to Optional.Absent, which is a
 * different value from Optional.Present(null), so leaving the filter out and sending an explicit
 * null stay distinct.
 */
public data class GetTrackPreferencesSpecificContractsQuery(
  public val page: Int,
  public val filters: Optional<Any?> = Optional.Absent,
) : Query<GetTrackPreferencesSpecificContractsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // this is passed so the adapter reads page and filters from the instance.
    GetTrackPreferencesSpecificContractsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      GetTrackPreferencesSpecificContractsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = `com`.galvoto.type.Query.type
  ).selections(GetTrackPreferencesSpecificContractsQuerySelections.__root).build()

  /**
   * contracts becomes null when the server returns null for the field.
   */
  public data class Data(
    public val contracts: Contracts?,
  ) : Query.Data

  public data class Contracts(
    public val __typename: String,
    public val pageTrackPreferencesContractFragment: PageTrackPreferencesContractFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "803cc69752fc52646231b07d751491b686ba1dcc1687e345355d0411ac19dd86"

    public const val OPERATION_NAME: String = "GetTrackPreferencesSpecificContracts"

    /**
     * In a Kotlin string, ${'$'} produces a literal dollar sign, so ${'$'}page ends up as $page in
     * the sent text. Fetching pages other than 3 items long means editing size: 3 here, because
     * page only picks which page to return.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetTrackPreferencesSpecificContracts(${'$'}page: Int!, ${'$'}filters: Map_String_StringScalar) { contracts(size: 3, page: ${'$'}page, type: TRACK, filters: ${'$'}filters) { __typename ...PageTrackPreferencesContractFragment } }  fragment TrackPreferencesContractFragment on Contract { v2Id id title isFeatured category status type price defaultPrice offerOnly deliverables version enabled }  fragment PageTrackPreferencesContractFragment on Page_Contract { content { __typename ...TrackPreferencesContractFragment } first last number numberOfElements size totalElements totalPages }"
  }
}
