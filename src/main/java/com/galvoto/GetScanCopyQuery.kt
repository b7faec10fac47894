/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches one copy record by its
 * copyId. The runtime writes copyId through serializeVariables, sends the operation using the
 * companion constants, and parses the reply with adapter() into Data. Data's optional findScanCopy
 * carries the typename plus fields read through RsCopyFragment, and rootField supplies the
 * selection tree for the "data" object.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.GetScanCopyQuery_ResponseAdapter
import com.galvoto.adapter.GetScanCopyQuery_VariablesAdapter
import com.galvoto.fragment.RsCopyFragment
import com.galvoto.selections.GetScanCopyQuerySelections

import java.io.IOException

data class GetScanCopyQuery(
  val copyId: String
) : Query<GetScanCopyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes copyId as the operation's variables object, so the query's required $copyId: String!
    // argument is filled from this instance.
    GetScanCopyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetScanCopyQuery_ResponseAdapter.Data.obj(false)

  /**
   * Builds the root "data" field typed as the schema Query type, with
   * GetScanCopyQuerySelections.__root as its selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetScanCopyQuerySelections.__root).build()

  /**
   * findScanCopy is nullable, so the response can carry no copy for the given copyId without
   * failing the parse.
   */
  data class Data(
    val findScanCopy: FindScanCopy?
  ) : Query.Data

  /**
   * __typename is kept beside the fragment because the document selects it right before spreading
   * RsCopyFragment.
   */
  data class FindScanCopy(
    val __typename: String,
    val rsCopyFragment: RsCopyFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "fa04aeae6160f79ef85c59689dbfe24e39c25b13a3c4080babbb86525ec1d442"

    /**
     * Carries every fragment reachable from RsCopyFragment, including the nested platform,
     * statistics, match and artwork ones, so the text is complete on its own; the \$ escapes stop
     * Kotlin string interpolation of the variable.
     */
    val OPERATION_DOCUMENT: String =
        "query GetScanCopy(\$copyId: String!) { findScanCopy(copyId: \$copyId) { __typename ...RsCopyFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment RsPlatformFragment on RmPlatform { key icon { __typename ...ArtworkFragment } name }  fragment RsCopyStatisticsFragment on RmCopyStatisticsDto { commentsCount dislikesCount likesCount sharesCount viewsCount }  fragment RsMatchSegmentFragment on RmMatchSegmentDto { start end }  fragment RsMatchDataFragment on RmMatchDataDto { copyPercentageCopy copyPercentageAsset lengthOfMatch matchingSegmentsInAsset { __typename ...RsMatchSegmentFragment } matchingSegmentsInCopy { __typename ...RsMatchSegmentFragment } }  fragment RsCopyFragment on RmCopy { id assetId copyTitle copyMediaUrl created platform { __typename ...RsPlatformFragment } matchCategory copyStatistics { __typename ...RsCopyStatisticsFragment } duration matchData { __typename ...RsMatchDataFragment } }"

    /**
     * Matches the operation name declared inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetScanCopy"
  }
}
