/*
 * Defines a GraphQL query that fetches one page of the member's inventory tracks, each marked with
 * whether it is already in a given track list. The variables adapter writes the four constructor
 * values out as operation variables, and the response adapter turns the JSON result into the
 * nested Data, Member, Inventory and Tracks classes. The companion object supplies the operation
 * text, its name and its id, and rootField pairs a root field named data with the generated
 * selection tree for the same query.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTracksToTrackListQuery_ResponseAdapter
import com.galvoto.adapter.GetTracksToTrackListQuery_VariablesAdapter
import com.galvoto.fragment.PageTracksFromTrackListFragment
import com.galvoto.selections.GetTracksToTrackListQuerySelections

/**
 * As a data class, two queries with equal size, page, filters and trackListId compare and hash
 * equal. filters is typed Any here, but the document declares it as the non-null
 * Map_String_StringScalar variable, so the variables adapter and the given custom scalar adapters
 * must be able to write whatever value is passed.
 */
data class GetTracksToTrackListQuery(
  val size: Int,
  val page: Int,
  val filters: Any,
  val trackListId: String,
) : Query<GetTracksToTrackListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetTracksToTrackListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetTracksToTrackListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetTracksToTrackListQuerySelections.__root).build()

  /**
   * Member, inventory and tracks are each nullable, so callers have to walk
   * data.member?.inventory?.tracks to reach the page.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  data class Inventory(
    val tracks: Tracks?,
  )

  /**
   * __typename is selected next to the fragment spread, and the page contents and paging counts
   * are read through pageTracksFromTrackListFragment rather than declared here.
   */
  data class Tracks(
    val __typename: String,
    val pageTracksFromTrackListFragment: PageTracksFromTrackListFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "aaaf63d62628e9c6a2a60b33284aab5cac0371fc9a661382de2a30cd9abb7f7c"

    /**
     * Only size, page and filters are passed to the tracks field. trackListId is used inside
     * PageTracksFromTrackListFragment, where addedToTrackList(trackListId) flags each track in
     * content, so changing the list id changes that flag on every item but not which tracks are
     * fetched.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetTracksToTrackList(\$size: Int!, \$page: Int!, \$filters: Map_String_StringScalar!, \$trackListId: String!) { member { inventory { tracks(size: \$size, page: \$page, filters: \$filters) { __typename ...PageTracksFromTrackListFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment PageTracksFromTrackListFragment on Page_Track { content { __typename addedToTrackList(trackListId: \$trackListId) ...TrackReviewFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetTracksToTrackList"
  }
}
