/*
 * Builds a GraphQL query that asks for one page of rights-management scan assets, with an optional
 * filter. The constructor values are the query's variables, and serializeVariables passes them to
 * the generated variables adapter. adapter() parses the reply into Data, and rootField() joins the
 * root Query type with the generated selections. Data holds a nullable listScanAssets, which wraps
 * the page data parsed as PageScanAssetFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetRightsScanAssetsQuery_ResponseAdapter
import com.galvoto.adapter.GetRightsScanAssetsQuery_VariablesAdapter
import com.galvoto.fragment.PageScanAssetFragment
import com.galvoto.selections.GetRightsScanAssetsQuerySelections
import com.galvoto.type.RmAssetsListFilterInput

/**
 * page and size match the non-null Int! variables and must always be given. rmAssetsListFilter is
 * nullable in the document and defaults to Optional.Absent. Apollo's Optional lets a caller leave
 * the filter out or wrap a value, including null, in Optional.Present.
 */
data class GetRightsScanAssetsQuery(
  val page: Int,
  val size: Int,
  val rmAssetsListFilter: Optional<RmAssetsListFilterInput?> = Optional.Absent
) : Query<GetRightsScanAssetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      GetRightsScanAssetsQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetRightsScanAssetsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
    .selections(GetRightsScanAssetsQuerySelections.__root)
    .build()

  data class Data(
    val listScanAssets: ListScanAssets?
  ) : Query.Data

  /**
   * PageScanAssetFragment carries paging fields (first, last, number, numberOfElements, size,
   * totalElements, totalPages) and a content list of assets parsed through ScanAssetFragment.
   */
  data class ListScanAssets(
    val __typename: String,
    val pageScanAssetFragment: PageScanAssetFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "2ead1c317205d664eb19a621c26987a728a96ec9d694fa8e793915ba6b0815d0"

    const val OPERATION_NAME: String = "GetRightsScanAssets"

    /**
     * Each asset's thumbnail uses ArtworkFragment, which asks for five fitInUrl aliases: square
     * sizes of 240, 400, 800 and 1200, and keepAspectRatio, which gives only a width of 1200.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetRightsScanAssets(${'$'}page: Int!, ${'$'}size: Int!, ${'$'}rmAssetsListFilter: RmAssetsListFilterInput) { listScanAssets(page: ${'$'}page, size: ${'$'}size, rmAssetsListFilter: ${'$'}rmAssetsListFilter) { __typename ...PageScanAssetFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ScanAssetFragment on RmAsset { id title resource created modified expirationDate productionDate trackedFrom autoRenew status thumbnail { __typename ...ArtworkFragment } amountOfCopies duration }  fragment PageScanAssetFragment on Page_RmAsset { first last number numberOfElements size totalElements totalPages content { __typename ...ScanAssetFragment } }"
  }
}
