/*
 * Defines a GraphQL mutation that calls setInventoryTrackPosition with an optional next and
 * previous string and a required id, and returns the track that the server reports. Apollo builds
 * the request from id(), document() and name(), and writes the variables through the generated
 * variables adapter in serializeVariables. It decodes the reply with adapter() into Data, whose
 * single nullable field holds __typename plus a TrackReviewFragment. rootField() exposes the
 * matching selection tree to the cache. The document text, the selections and both adapters have
 * to agree field for field.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostSetInventoryTrackPositionMutation_ResponseAdapter
import com.galvoto.adapter.PostSetInventoryTrackPositionMutation_VariablesAdapter
import com.galvoto.fragment.TrackReviewFragment
import com.galvoto.selections.PostSetInventoryTrackPositionMutationSelections

/**
 * Leaving next or previous as Optional.Absent drops that variable from the JSON.
 * Optional.Present(null) sends null instead. id is always written because the document marks it
 * String!.
 */
public data class PostSetInventoryTrackPositionMutation(
  public val next: Optional<String?> = Optional.Absent,
  public val previous: Optional<String?> = Optional.Absent,
  public val id: String,
) : Mutation<PostSetInventoryTrackPositionMutation.Data> {
  /**
   * Kept in step with OPERATION_DOCUMENT so the server can recognise the operation by this
   * constant, so edit the two together.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The writing is delegated to the adapter, which takes its values from this instance's
   * constructor properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostSetInventoryTrackPositionMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() turns the generated Data adapter into an object-reading adapter for the response body.
   */
  override fun adapter(): Adapter<Data> =
      PostSetInventoryTrackPositionMutation_ResponseAdapter.Data.obj()

  /**
   * These are the selections under "data" on the schema's Mutation type. They must match the query
   * text for cache reads and writes to line up.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostSetInventoryTrackPositionMutationSelections.__root).build()

  /**
   * A null setInventoryTrackPosition in the response yields a Data with a null property, not a
   * parse failure.
   */
  public data class Data(
    public val setInventoryTrackPosition: SetInventoryTrackPosition?,
  ) : Mutation.Data

  /**
   * The fragment's fields are read from the same object as __typename.
   */
  public data class SetInventoryTrackPosition(
    public val __typename: String,
    public val trackReviewFragment: TrackReviewFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "525ee34764dc86a8c1564e68fc7c277e1df8711ff8f89026ac9a6a99727af969"

    /**
     * Every fragment used directly or indirectly by TrackReviewFragment is appended here, since
     * GraphQL requires all referenced fragment definitions in the request.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation PostSetInventoryTrackPosition(\$next: String, \$previous: String, \$id: String!) { setInventoryTrackPosition(next: \$next, previous: \$previous, id: \$id) { __typename ...TrackReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }"

    public const val OPERATION_NAME: String = "PostSetInventoryTrackPosition"
  }
}
