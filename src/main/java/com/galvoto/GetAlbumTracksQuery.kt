/*
 * Describes a GraphQL query that fetches one page of tracks from an album in the member's
 * inventory, filtered by a search string. The four constructor values are the query's variables,
 * and the variables adapter writes them to JSON when the request is serialized. The response
 * adapter parses the reply into the nested Data, Member, Inventory, Album and Tracks classes.
 * Tracks carries the page itself through PageTrackFragment.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAlbumTracksQuery_ResponseAdapter
import com.galvoto.adapter.GetAlbumTracksQuery_VariablesAdapter
import com.galvoto.fragment.PageTrackFragment
import com.galvoto.selections.GetAlbumTracksQuerySelections

// @formatter:off
data class GetAlbumTracksQuery(
  val id: String, 
  val page: Int, 
  val size: Int,
  val query: String
) : Query<GetAlbumTracksQuery.Data> {
  
  companion object {
    /**
     * Fixed identifier for this operation, returned by id() alongside the full document text.
     */
    const val OPERATION_ID = "5a10b0b4c01079fb2871ebc4ed81c719bd89585abe481a9ac0f24de58e90e251"
  
    /**
     * A getter, so the string is handed out on each access. It holds the query plus every fragment
     * PageTrackFragment reaches, down to ArtworkFragment and StringPairFragment, so the text is
     * self-contained. The backslash before each dollar sign stops Kotlin string templating, so
     * variables such as $id reach the server literally.
     */
    val OPERATION_DOCUMENT: String
      get() = 
        "query GetAlbumTracks(\$id: String!, \$page: Int!, \$size: Int!, \$query: String!) { member { inventory { album(id: \$id) { tracks(size: \$size, page: \$page, query: \$query) { __typename ...PageTrackFragment } } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment PageTrackFragment on Page_Track { content { __typename ...TrackReviewFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetAlbumTracks"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares all four variables as non-null (String!, Int!), matching the non-null
    // Kotlin properties this adapter reads.
    GetAlbumTracksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetAlbumTracksQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the root "data" field, typed as the schema's Query type, to the generated selection set
   * that mirrors the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Query.type
      ).selections(GetAlbumTracksQuerySelections.__root).build()

  /**
   * Member, Inventory, Album and Tracks are each nullable, so a null at any level leaves no page
   * to read.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val album: Album?
  )

  data class Album(
    val tracks: Tracks?
  )

  /**
   * The document requests __typename before spreading PageTrackFragment, and both fields are
   * non-null here.
   */
  data class Tracks(
    val __typename: String,
    val pageTrackFragment: PageTrackFragment
  )
}
// @formatter:on
