/*
 * Describes a single GraphQL mutation that saves a track under a given ID and returns the saved
 * track's review fields. Apollo calls id(), document() and name() to identify and send the
 * operation, and calls serializeVariables to write trackID and track as the $trackID and $track
 * variables. The response's data object is parsed through adapter() into Data, SaveTrack and
 * TrackReviewFragment. rootField() gives the same selection tree in compiled form for use by
 * Apollo's cache.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateTrackForReviewMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateTrackForReviewMutation_VariablesAdapter
import com.galvoto.fragment.TrackReviewFragment
import com.galvoto.selections.PostUpdateTrackForReviewMutationSelections
import com.galvoto.type.TrackInput

/**
 * Both constructor values are required, which matches the non-null String! and TrackInput!
 * variable types in OPERATION_DOCUMENT. Being a data class, two instances with equal arguments
 * compare equal.
 */
public data class PostUpdateTrackForReviewMutation(
  public val trackID: String,
  public val track: TrackInput
) : Mutation<PostUpdateTrackForReviewMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The variables adapter writes the JSON variables object from this instance's properties, so
    // its keys must stay in step with the variable names declared in OPERATION_DOCUMENT.
    PostUpdateTrackForReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes Data as a JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      PostUpdateTrackForReviewMutation_ResponseAdapter.Data.obj()

  /**
   * The compiled tree is rooted at a field named "data" of the schema's Mutation type. Its
   * selections come from the generated selections object and must mirror the selection set in
   * OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name="data",
      type=com.galvoto.type.Mutation.type).selections(PostUpdateTrackForReviewMutationSelections.__root).build()

  /**
   * The field is nullable, so Data still parses when the server returns null for saveTrack.
   */
  public data class Data(
    public val saveTrack: SaveTrack?
  ) : Mutation.Data

  /**
   * __typename and the fragment's fields are read from the same JSON object. Adding a field to
   * TrackReviewFragment in the document therefore also requires matching changes to the fragment
   * class and its adapter.
   */
  public data class SaveTrack(
    public val __typename: String,
    public val trackReviewFragment: TrackReviewFragment
  )

  public companion object {
    public const val OPERATION_ID: String = "815b053635e8ea64173198df4a33ed655af8a91177c85fdcd1660b24030381ad"

    public const val OPERATION_NAME: String = "PostUpdateTrackForReview"

    /**
     * The text carries every fragment reached from TrackReviewFragment, both directly and through
     * nested spreads such as ArtworkFragment inside SimpleProfileFragment. The server needs each
     * fragment defined in the request. OPERATION_ID is a separate constant, so editing this text
     * does not change it.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation PostUpdateTrackForReview(\$trackID: String!, \$track: TrackInput!) { saveTrack(id: \$trackID, track: \$track) { __typename ...TrackReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }"
  }
}
