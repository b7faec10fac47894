/*
 * Describes the PostAddAlbumAsset mutation, which adds one track to an album by their ids and
 * reads back the created album asset. The runtime writes albumId and trackId through the variables
 * adapter and sends OPERATION_ID or OPERATION_DOCUMENT. It parses the reply with the response
 * adapter into Data, whose AddAlbumAsset wraps the AlbumAssetFragment fields. rootField pairs the
 * Mutation root type with the selections used for normalization.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAddAlbumAssetMutation_ResponseAdapter
import com.galvoto.adapter.PostAddAlbumAssetMutation_VariablesAdapter
import com.galvoto.fragment.AlbumAssetFragment
import com.galvoto.selections.PostAddAlbumAssetMutationSelections

data class PostAddAlbumAssetMutation(
  val albumId: String,
  val trackId: String,
) : Mutation<PostAddAlbumAssetMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  companion object {
    /**
     * Returned by id() and tied to the exact text of OPERATION_DOCUMENT, so changing either one
     * alone breaks the pairing.
     */
    const val OPERATION_ID: String =
        "312754b1bc0ab35d36beca2dd6a4b93088d01eaf3a68fbcf0c38646a93471dff"

    const val OPERATION_NAME: String = "PostAddAlbumAsset"

    /**
     * The document defines every fragment that AlbumAssetFragment pulls in, since GraphQL requires
     * each spread fragment to be defined in the same request: track, profile, metadata, bundle,
     * activities and artwork. The artwork aliases fitInUrl at 240, 400, 800 and 1200 square, and
     * keepAspectRatio passes only width 1200.
     */
    val OPERATION_DOCUMENT: String = "mutation PostAddAlbumAsset(\$albumId: String!, \$trackId: String!) { addAlbumAsset(trackId: \$trackId, albumId: \$albumId) { __typename ...AlbumAssetFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment AlbumAssetFragment on AlbumAsset { id track { __typename ...TrackReviewFragment } }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = PostAddAlbumAssetMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostAddAlbumAssetMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      com.galvoto.type.Mutation.type
    ).selections(PostAddAlbumAssetMutationSelections.__root).build()
  }

  /**
   * A null addAlbumAsset from the server parses to null here.
   */
  data class Data(
    val addAlbumAsset: AddAlbumAsset?,
  ) : Mutation.Data

  /**
   * The document asks for __typename next to the fragment spread, and the spread's fields are read
   * into albumAssetFragment as one object rather than copied onto this class.
   */
  data class AddAlbumAsset(
    val __typename: String,
    val albumAssetFragment: AlbumAssetFragment,
  )
}
