/*
 * Describes one paged request for the assets of a single album as a GraphQL query for Apollo
 * Kotlin. The three constructor values become the query variables, and the companion holds the id,
 * name and text that the client sends. serializeVariables hands those variables to a separate
 * adapter. adapter and rootField tell the client how to read the reply into the nested Data
 * classes. Every level from member down to assets is nullable, so callers must handle null at each
 * step.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAlbumAssetsQuery_ResponseAdapter
import com.galvoto.adapter.GetAlbumAssetsQuery_VariablesAdapter
import com.galvoto.fragment.PageAlbumAssetFragment
import com.galvoto.selections.GetAlbumAssetsQuerySelections

/**
 * albumID fills $albumID for album(id:), while page and size fill assets(page:, size:). As a data
 * class, two queries built with equal values compare equal.
 */
data class GetAlbumAssetsQuery(
   val albumID: String, 
   val page: Int, 
   val size: Int
) : Query<GetAlbumAssetsQuery.Data> {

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
    val assets: Assets?
  )

  /**
   * Keeps __typename next to the fragment because the document asks for __typename before
   * spreading PageAlbumAssetFragment. The page fields, such as content, first, last and
   * totalPages, are reached through pageAlbumAssetFragment.
   */
  data class Assets(
    val __typename: String,
    val pageAlbumAssetFragment: PageAlbumAssetFragment
  )

  companion object {
    /**
     * Returned by id() as a fixed identifier for this operation, kept apart from the document
     * text.
     */
    const val OPERATION_ID: String =
        "03c0af6b7517d36ac063f1db8476ed70c40347d1ad1a86c8b8be6c1c9903f8ba"

    /**
     * Carries the query together with every fragment it depends on, nested from
     * PageAlbumAssetFragment through AlbumAssetFragment and TrackReviewFragment down to
     * ArtworkFragment. This is because each spread fragment must be defined in the same document
     * sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetAlbumAssets(\$albumID: String!, \$page: Int!, \$size: Int!) { member { inventory { album(id: \$albumID) { assets(size: \$size, page: \$page) { __typename ...PageAlbumAssetFragment } } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment AlbumAssetFragment on AlbumAsset { id track { __typename ...TrackReviewFragment } }  fragment PageAlbumAssetFragment on Page_AlbumAsset { content { __typename ...AlbumAssetFragment } first last number numberOfElements size totalElements totalPages }"

    const val OPERATION_NAME: String = "GetAlbumAssets"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes albumID, page and size into the request JSON through the variables adapter, passing
   * this query so the adapter can read the constructor values.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAlbumAssetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter for Data, which reads the nested member, inventory, album and
   * assets objects.
   */
  override fun adapter(): Adapter<Data> = GetAlbumAssetsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the field named data of the schema Query type, taking the fields
   * beneath it from GetAlbumAssetsQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  ).selections(GetAlbumAssetsQuerySelections.__root).build()
}
