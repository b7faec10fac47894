/*
 * Describes a GraphQL mutation that saves a track list under a given id and reads the updated list
 * back through the TrackListFormFragment selection, for the Apollo Kotlin runtime. The runtime
 * asks an instance for its id, document text and name, writes the variables through the variables
 * adapter, and parses the response JSON into Data with the response adapter. rootField links the
 * schema's Mutation root type to a precomputed selection set that mirrors the document. Each
 * instance holds only the variables, and the operation text is shared through the companion
 * constants.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateTrackListFormMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateTrackListFormMutation_VariablesAdapter
import com.galvoto.fragment.TrackListFormFragment
import com.galvoto.selections.PostUpdateTrackListFormMutationSelections
import com.galvoto.type.TrackListInput

/**
 * The two properties supply $id and $trackListInput in the document, and data-class equality
 * covers both, so two instances with equal values describe the same request.
 */
data class PostUpdateTrackListFormMutation(
  public val id: String,
  public val trackListInput: TrackListInput,
) : Mutation<PostUpdateTrackListFormMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, which reads id and trackListInput from this instance;
    // the document declares both as non-null, String! and TrackListInput!.
    PostUpdateTrackListFormMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, which the runtime applies to the response's
   * data object.
   */
  public override fun adapter(): Adapter<Data> = PostUpdateTrackListFormMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a new CompiledField on each call, named "data" and typed as the Mutation root, with the
   * selections held in PostUpdateTrackListFormMutationSelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Mutation.type
      ).selections(PostUpdateTrackListFormMutationSelections.__root).build()

  /**
   * saveTrackList is nullable, so a null result for that server field gives a Data with
   * saveTrackList = null.
   */
  public data class Data(
    public val saveTrackList: SaveTrackList?,
  ) : Mutation.Data

  /**
   * The fields of the "...TrackListFormFragment" spread are kept together in trackListFormFragment
   * rather than flattened into this class, and __typename holds the concrete server type.
   */
  public data class SaveTrackList(
    public val __typename: String,
    public val trackListFormFragment: TrackListFormFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1b9d4c89d751d61055fc67b0dbebc3125c71236e554978090515a48b1e577061"

    /**
     * Holds the operation together with every fragment it uses, directly or through other
     * fragments, so the server receives the whole selection in one string; assets(page: 0, size:
     * 6) asks for only the first page of six assets.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation PostUpdateTrackListForm(\$id: String!, \$trackListInput: TrackListInput!) { saveTrackList(id: \$id, trackList: \$trackListInput) { __typename ...TrackListFormFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment TrackListAssetFragment on TrackListAsset { id track { __typename ...TrackReviewFragment } }  fragment PageTrackListAssetFragment on Page_TrackListAsset { content { __typename ...TrackListAssetFragment } first last number numberOfElements size totalElements totalPages }  fragment TrackListFormFragment on TrackList { id v2Id title artwork { __typename ...ArtworkFragment } visibility featured itemCount assets(page: 0, size: 6) { __typename ...PageTrackListAssetFragment } status }"

    public const val OPERATION_NAME: String = "PostUpdateTrackListForm"
  }
}
