/*
 * Describes a paged GraphQL query that lists scanned copies with an optional filter, for the
 * Apollo Kotlin runtime. Each instance carries size, page and the filter, and serializeVariables
 * hands itself to the generated variables adapter. adapter() parses the reply into Data, whose
 * nullable listScanCopies wraps a page fragment. The operation text, id and name come from the
 * companion constants. The text inlines every fragment the page fragment depends on, from copies
 * down to artwork.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetRsCopiesQuery_ResponseAdapter
import com.galvoto.adapter.GetRsCopiesQuery_VariablesAdapter
import com.galvoto.fragment.PageRsCopiesFragment
import com.galvoto.selections.GetRsCopiesQuerySelections
import com.galvoto.type.RmCopiesListFilterInput

data class GetRsCopiesQuery(
  val size: Int,
  val page: Int,
  val rmCopiesListFilter: Optional<RmCopiesListFilterInput?> = Optional.Absent,
) : Query<GetRsCopiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetRsCopiesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that it reads the reply's data object into Data.
   */
  override fun adapter(): Adapter<Data> = GetRsCopiesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetRsCopiesQuerySelections.__root).build()

  data class Data(
    val listScanCopies: ListScanCopies?,
  ) : Query.Data

  /**
   * Copies come only through pageRsCopiesFragment; __typename is filled from the reply because the
   * document asks for it next to the fragment spread.
   */
  data class ListScanCopies(
    val __typename: String,
    val pageRsCopiesFragment: PageRsCopiesFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "77eeabcde4401eb93b8880b9e99a9072c9ac43dea8e3d40c1d0824bcbc37bd22"

    /**
     * This is a getter rather than a const, but it returns the same text on each call; the filter
     * is passed on only as the nullable variable declared here.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetRsCopies(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}rmCopiesListFilter: RmCopiesListFilterInput) { listScanCopies(size: ${'$'}size, page: ${'$'}page, rmCopiesListFilter: ${'$'}rmCopiesListFilter) { __typename ...PageRsCopiesFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment RsPlatformFragment on RmPlatform { key icon { __typename ...ArtworkFragment } name }  fragment RsCopyStatisticsFragment on RmCopyStatisticsDto { commentsCount dislikesCount likesCount sharesCount viewsCount }  fragment RsMatchSegmentFragment on RmMatchSegmentDto { start end }  fragment RsMatchDataFragment on RmMatchDataDto { copyPercentageCopy copyPercentageAsset lengthOfMatch matchingSegmentsInAsset { __typename ...RsMatchSegmentFragment } matchingSegmentsInCopy { __typename ...RsMatchSegmentFragment } }  fragment RsCopyFragment on RmCopy { id assetId copyTitle copyMediaUrl created platform { __typename ...RsPlatformFragment } matchCategory copyStatistics { __typename ...RsCopyStatisticsFragment } duration matchData { __typename ...RsMatchDataFragment } }  fragment PageRsCopiesFragment on Page_RmCopy { first last number numberOfElements size totalElements totalPages content { __typename ...RsCopyFragment } }"

    const val OPERATION_NAME: String = "GetRsCopies"
  }
}
