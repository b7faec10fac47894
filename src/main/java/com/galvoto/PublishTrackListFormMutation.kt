/*
 * Describes one GraphQL mutation that publishes a track list, bundling its two inputs with the
 * query text the server runs. An Apollo client calls serializeVariables to write id and
 * trackListInput into the request and sends document() or id(). It then reads the reply through
 * adapter() into Data, whose publishTrackList holds the typename and the parsed
 * TrackListFormFragment. rootField() supplies the same selection tree rooted at the schema's
 * Mutation type.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PublishTrackListFormMutation_ResponseAdapter
import com.galvoto.adapter.PublishTrackListFormMutation_VariablesAdapter
import com.galvoto.fragment.TrackListFormFragment
import com.galvoto.selections.PublishTrackListFormMutationSelections
import com.galvoto.type.TrackListInput

/**
 * Publish a track list.
 */
data class PublishTrackListFormMutation(
  val id: String,
  val trackListInput: TrackListInput,
) : Mutation<PublishTrackListFormMutation.Data> {
  /**
   * Returns the constant OPERATION_ID as is; nothing here computes it from OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this whole instance to the variables adapter, which supplies the values behind the
    // document's $id and $trackListInput.
    PublishTrackListFormMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so that it reads a JSON object; what it yields is the
   * data this mutation returns.
   */
  override fun adapter(): Adapter<Data> = PublishTrackListFormMutation_ResponseAdapter.Data.obj()

  /**
   * Root field named data, typed as the schema's Mutation and carrying the selections generated
   * for this operation, matching the shape written in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PublishTrackListFormMutationSelections.__root)
    .build()

  /**
   * publishTrackList is nullable, so a reply with a null field still parses; callers must check it
   * before reading the fragment.
   */
  data class Data(
    val publishTrackList: PublishTrackList?,
  ) : Mutation.Data

  /**
   * __typename is requested next to the fragment spread in the document, so the response carries
   * the concrete server type alongside the fragment data.
   */
  data class PublishTrackList(
    val __typename: String,
    val trackListFormFragment: TrackListFormFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "4ac11b962dce7788f533ea5c5d0bf652cd45f01e0fa5c910a26bb86f3632ee5a"

    /**
     * Passes $trackListInput as the trackList argument and spreads TrackListFormFragment, which
     * pulls in every nested fragment defined after it; its assets(page: 0, size: 6) selection
     * fixes the first page with at most six assets, plus paging totals such as totalElements and
     * totalPages.
     */
    val OPERATION_DOCUMENT: String = "mutation publishTrackListForm(\$id: String!, \$trackListInput: TrackListInput!) { publishTrackList(id: \$id, trackList: \$trackListInput) { __typename ...TrackListFormFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment TrackListAssetFragment on TrackListAsset { id track { __typename ...TrackReviewFragment } }  fragment PageTrackListAssetFragment on Page_TrackListAsset { content { __typename ...TrackListAssetFragment } first last number numberOfElements size totalElements totalPages }  fragment TrackListFormFragment on TrackList { id v2Id title artwork { __typename ...ArtworkFragment } visibility featured itemCount assets(page: 0, size: 6) { __typename ...PageTrackListAssetFragment } status }"

    /**
     * Equals the operation name publishTrackListForm written inside OPERATION_DOCUMENT and is what
     * name() reports.
     */
    const val OPERATION_NAME: String = "publishTrackListForm"
  }
}
