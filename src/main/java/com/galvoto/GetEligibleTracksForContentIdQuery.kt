/*
 * Describes a paged GraphQL query for tracks and how its variables are written and its response is
 * read. The query is sent with three variables: size, page and filters. The response is one page
 * of tracks, shaped by PageTrackFragment. serializeVariables writes the variables through the
 * variables adapter, and adapter() parses the JSON reply into Data. rootField supplies the same
 * selection set as a compiled tree, and Data nests the nullable result, its __typename and the
 * parsed fragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetEligibleTracksForContentIdQuery_ResponseAdapter
import com.galvoto.adapter.GetEligibleTracksForContentIdQuery_VariablesAdapter
import com.galvoto.fragment.PageTrackFragment
import com.galvoto.selections.GetEligibleTracksForContentIdQuerySelections

/**
 * filters is typed Any, but the document declares it as Map_String_StringScalar!, so the variables
 * adapter must be able to write whatever value is passed. Because this is a data class, two
 * queries with equal size, page and filters compare equal.
 */
data class GetEligibleTracksForContentIdQuery(
  val size: Int,
  val page: Int,
  val filters: Any,
) : Query<GetEligibleTracksForContentIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this query to the variables adapter, which writes its fields under the names the
    // document expects ($size, $page and $filters).
    GetEligibleTracksForContentIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object rather than a bare
   * value.
   */
  override fun adapter(): Adapter<Data> = GetEligibleTracksForContentIdQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of the schema Query type, with the selections tree that mirrors
   * the document's fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", com.galvoto.type.Query.type
  ).selections(GetEligibleTracksForContentIdQuerySelections.__root).build()

  data class Data(
    val searchEligibleTracksForContentId: SearchEligibleTracksForContentId?,
  ) : Query.Data

  /**
   * __typename is kept because the document requests it next to the fragment spread, and the
   * fragment's fields are parsed into pageTrackFragment.
   */
  data class SearchEligibleTracksForContentId(
    val __typename: String,
    val pageTrackFragment: PageTrackFragment,
  )

  companion object {
    const val OPERATION_ID: String = "8c6b3cc652362a48e15dd6c0612868792294577572d4b95c96f6b8503cde2994"

    /**
     * ${'$'} puts a literal dollar sign into the string, so "${'$'}size" becomes "$size" instead
     * of a Kotlin template. Every fragment that PageTrackFragment reaches is defined in this one
     * string, down through TrackReviewFragment to ArtworkFragment and AudioFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetEligibleTracksForContentId(${'$'}size: Int!, ${'$'}page: Int!, ${'$'}filters: Map_String_StringScalar!) { searchEligibleTracksForContentId(size: ${'$'}size, page: ${'$'}page, filters: ${'$'}filters) { __typename ...PageTrackFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment PageTrackFragment on Page_Track { content { __typename ...TrackReviewFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetEligibleTracksForContentId"
  }
}
