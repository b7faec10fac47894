/*
 * Defines a GraphQL mutation that sends an optional next and previous string and a required id to
 * setInventoryAlbumTrackPosition and reads back the updated track. The Apollo runtime calls id(),
 * document() and name() to build the request, then calls serializeVariables to write the three
 * variables through the generated variables adapter. The reply is parsed by adapter() into Data,
 * whose nullable result pairs the __typename with a TrackReviewFragment. rootField() gives the
 * same selection tree to the normalized cache, so the request text, the variables and the parsing
 * must all describe the same fields.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostSetInventoryAlbumTrackPositionMutation_ResponseAdapter
import com.galvoto.adapter.PostSetInventoryAlbumTrackPositionMutation_VariablesAdapter
import com.galvoto.fragment.TrackReviewFragment
import com.galvoto.selections.PostSetInventoryAlbumTrackPositionMutationSelections

/**
 * next and previous default to Optional.Absent, which leaves the variable out of the request. Wrap
 * a value in Optional.Present to send it, and Optional.Present(null) to send an explicit null. id
 * has no default because the document declares it as String!.
 */
public data class PostSetInventoryAlbumTrackPositionMutation(
  public val next: Optional<String?> = Optional.Absent,
  public val previous: Optional<String?> = Optional.Absent,
  public val id: String,
) : Mutation<PostSetInventoryAlbumTrackPositionMutation.Data> {
  /**
   * The server can match this constant instead of the full query text, so it must be regenerated
   * whenever OPERATION_DOCUMENT changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter reads this instance's next, previous and id fields, so changing the constructor
   * means changing the adapter as well.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostSetInventoryAlbumTrackPositionMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads one JSON object per call.
   */
  override fun adapter(): Adapter<Data> =
      PostSetInventoryAlbumTrackPositionMutation_ResponseAdapter.Data.obj()

  /**
   * The tree is rooted at a field named "data" of the schema's Mutation type. Its selections must
   * mirror OPERATION_DOCUMENT, or cache writes would miss fields or store fields that were never
   * requested.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostSetInventoryAlbumTrackPositionMutationSelections.__root).build()

  /**
   * setInventoryAlbumTrackPosition is nullable, so a null result field still parses into a Data
   * whose property is null.
   */
  public data class Data(
    public val setInventoryAlbumTrackPosition: SetInventoryAlbumTrackPosition?,
  ) : Mutation.Data

  /**
   * __typename and the fragment's fields come from the same JSON object. The fragment is parsed in
   * place rather than from a nested object.
   */
  public data class SetInventoryAlbumTrackPosition(
    public val __typename: String,
    public val trackReviewFragment: TrackReviewFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "95a1cc2eb222c53ebad44e606fea3c7f2fd8abb2d85f674c774377867e578092"

    /**
     * The text carries every fragment that TrackReviewFragment reaches, directly or through nested
     * fragments, because the server needs each definition sent along with the operation.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation PostSetInventoryAlbumTrackPosition(\$next: String, \$previous: String, \$id: String!) { setInventoryAlbumTrackPosition(next: \$next, previous: \$previous, id: \$id) { __typename ...TrackReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }"

    public const val OPERATION_NAME: String = "PostSetInventoryAlbumTrackPosition"
  }
}
