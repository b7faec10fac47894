/*
 * Describes a paged GraphQL query for the current member's binary assets as an Apollo Kotlin query
 * object. Its size and page become the query variables through the variables adapter in
 * serializeVariables. The response is parsed by the response adapter into the nested Data, Member,
 * Assets and BinaryAssets classes. rootField links the generated selections to the schema's Query
 * type, and id, document and name return the companion constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetBinaryAssetsQuery_ResponseAdapter
import com.galvoto.adapter.GetBinaryAssetsQuery_VariablesAdapter
import com.galvoto.fragment.PageBinaryAssetFragment
import com.galvoto.selections.GetBinaryAssetsQuerySelections

/**
 * Both variables are non-null Int, matching Int! in the document, so every request must supply a
 * size and a page.
 */
data class GetBinaryAssetsQuery(
  val size: Int,
  val page: Int,
) : Query<GetBinaryAssetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetBinaryAssetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBinaryAssetsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
      .selections(GetBinaryAssetsQuerySelections.__root)
      .build()

  /**
   * Each level from member down is nullable, so callers must check every step before reaching the
   * page fragment.
   */
  data class Data(
    val member: GetBinaryAssetsQuery.Member?,
  ) : Query.Data

  data class Member(
    val assets: GetBinaryAssetsQuery.Assets?,
  )

  data class Assets(
    val binaryAssets: GetBinaryAssetsQuery.BinaryAssets?,
  )

  /**
   * __typename is selected alongside the fragment spread, and the fragment's fields are read
   * through pageBinaryAssetFragment rather than directly on this class.
   */
  data class BinaryAssets(
    val __typename: String,
    val pageBinaryAssetFragment: PageBinaryAssetFragment,
  )

  companion object {
    const val OPERATION_ID: String = "2c5ecee7c000f852958a556026f88faa72b7a9ab627558540c6953ee7cafce42"

    /**
     * ${'$'} puts a literal dollar sign into the string so Kotlin does not treat the variable
     * names as templates; the document also carries every fragment it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetBinaryAssets(${'$'}size: Int!, ${'$'}page: Int!) { member { assets { binaryAssets(size: ${'$'}size, page: ${'$'}page) { __typename ...PageBinaryAssetFragment } } } }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment BinaryAssetFragment on BinaryAsset { id file { __typename ...BinaryFragment } status error created assetStatus }  fragment PageBinaryAssetFragment on Page_BinaryAsset { content { __typename ...BinaryAssetFragment } number numberOfElements last totalPages }"

    const val OPERATION_NAME: String = "GetBinaryAssets"
  }
}
