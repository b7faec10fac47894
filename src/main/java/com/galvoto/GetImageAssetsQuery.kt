/*
 * Defines a GraphQL query that fetches one page of image assets under `member.assets`, using
 * `size` and `page` as variables. The Apollo runtime calls `serializeVariables` to write those two
 * values and `document()` to get the query text. It then calls `adapter()` to parse the reply into
 * the nested `Data`, `Member`, `Assets` and `ImageAssets` classes. `rootField()` joins the `Query`
 * type to the generated selection tree used for that parsing.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetImageAssetsQuery_ResponseAdapter
import com.galvoto.adapter.GetImageAssetsQuery_VariablesAdapter
import com.galvoto.fragment.PageImageAssetFragment
import com.galvoto.selections.GetImageAssetsQuerySelections

@Suppress("NAME_SHADOWING")
data class GetImageAssetsQuery(
  val size: Int,
  val page: Int,
) : Query<GetImageAssetsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives `this`, so the JSON it writes comes from this instance's `size`
   * and `page`.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetImageAssetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetImageAssetsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
    ).selections(GetImageAssetsQuerySelections.__root).build()
  }

  /**
   * Every level from `member` down is nullable, so callers must check each step of
   * `member?.assets?.imageAssets`.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val assets: Assets?,
  )

  data class Assets(
    val imageAssets: ImageAssets?,
  )

  /**
   * The paging data (`content`, `number`, `numberOfElements`, `last`, `totalPages`) is held in the
   * fragment, not copied here.
   */
  data class ImageAssets(
    val __typename: String,
    val pageImageAssetFragment: PageImageAssetFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "c42414aa53df31871d0a7d163d625131abc98e2415be588c9696a81af71f5106"

    /**
     * `${'$'}` puts a literal dollar sign in the text, so `$size` and `$page` reach the server as
     * GraphQL variables rather than Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetImageAssets(${'$'}size: Int!, ${'$'}page: Int!) { member { assets { imageAssets(size: ${'$'}size, page: ${'$'}page) { __typename ...PageImageAssetFragment } } } }  fragment ImageFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) name url width height size type contentType assetId extension }  fragment ImageAssetFragment on ImageAsset { id file { __typename ...ImageFragment } status error created assetStatus }  fragment PageImageAssetFragment on Page_ImageAsset { content { __typename ...ImageAssetFragment } number numberOfElements last totalPages }"

    const val OPERATION_NAME: String = "GetImageAssets"
  }
}
