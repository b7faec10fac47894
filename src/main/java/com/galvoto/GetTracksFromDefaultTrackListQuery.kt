/*
 * Describes one GraphQL query that fetches one page of the default track list, for use with an
 * Apollo Kotlin client. The page and size arguments go out through the variables adapter, and the
 * operation text and ID come from the companion constants. The response adapter parses the reply
 * into Data, DefaultTrackList and Assets. Assets carries the page contents and paging counters
 * through PageTrackListAssetFragment, whose items nest TrackListAssetFragment and the same
 * TrackReviewFragment used for a single track. rootField gives a normalized cache the same
 * selections against the Query root type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTracksFromDefaultTrackListQuery_ResponseAdapter
import com.galvoto.adapter.GetTracksFromDefaultTrackListQuery_VariablesAdapter
import com.galvoto.fragment.PageTrackListAssetFragment
import com.galvoto.selections.GetTracksFromDefaultTrackListQuerySelections

/**
 * page and size are both declared Int! in the document and map to assets(size:, page:). For
 * example, page = 2 and size = 20 are sent as those two variables. No range check happens in this
 * class, so how pages are numbered and how zero or negative values are handled are left to the
 * server.
 */
public data class GetTracksFromDefaultTrackListQuery(
  public val page: Int,
  public val size: Int,
) : Query<GetTracksFromDefaultTrackListQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the page and size variables into the request body. customScalarAdapters is forwarded
   * even though both variables are plain Int.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTracksFromDefaultTrackListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the data object of the reply. The adapter expects exactly the fields selected in the
   * document, so the document, the selections and the adapters must be edited together.
   */
  public override fun adapter(): Adapter<Data> =
      GetTracksFromDefaultTrackListQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
      .selections(GetTracksFromDefaultTrackListQuerySelections.__root)
      .build()

  /**
   * defaultTrackList and assets are both nullable, so a null at either level means no page came
   * back; callers must check both before reading the fragment.
   */
  public data class Data(
    public val defaultTrackList: DefaultTrackList?,
  ) : Query.Data

  public data class DefaultTrackList(
    public val assets: Assets?,
  )

  /**
   * The fragment is non-null once assets exists, so the page content and the counters first, last,
   * number, numberOfElements, size, totalElements and totalPages are all read from this one
   * object.
   */
  public data class Assets(
    public val __typename: String,
    public val pageTrackListAssetFragment: PageTrackListAssetFragment,
  )

  public companion object {
    /**
     * The identifier of the operation, used for persisted queries
     */
    public const val OPERATION_ID: String =
        "d868942239c82d0f8a3b7d2b674c840f5b929f716f0c584067cc3e962abead62"

    /**
     * This document holds the same shared fragments as the single-track one, then appends
     * TrackListAssetFragment and PageTrackListAssetFragment. The ${'$'} escapes keep $page and
     * $size as literal GraphQL variables instead of Kotlin templates.
     */
    public val OPERATION_DOCUMENT: String = "query GetTracksFromDefaultTrackList(${'$'}page: Int!, ${'$'}size: Int!) { defaultTrackList { assets(size: ${'$'}size, page: ${'$'}page) { __typename ...PageTrackListAssetFragment } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment TrackListAssetFragment on TrackListAsset { id track { __typename ...TrackReviewFragment } }  fragment PageTrackListAssetFragment on Page_TrackListAsset { content { __typename ...TrackListAssetFragment } first last number numberOfElements size totalElements totalPages }"

    public const val OPERATION_NAME: String = "GetTracksFromDefaultTrackList"
  }
}
