/*
 * Describes a GraphQL mutation that publishes a track, given an id, a TrackInput and an optional
 * content-id input, for the Apollo Kotlin runtime. The runtime reads id(), name() and document()
 * to identify and send the operation. It calls serializeVariables to write the three constructor
 * values as JSON variables, then parses the reply through adapter() into Data, whose publishTrack
 * carries the TrackFormFragment fields. rootField() exposes the same selection tree under the
 * Mutation type for the runtime's own use, such as caching. The companion constants back all three
 * accessors, so every instance reports the same operation.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostPublishTrackMutation_ResponseAdapter
import com.galvoto.adapter.PostPublishTrackMutation_VariablesAdapter
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.selections.PostPublishTrackMutationSelections
import com.galvoto.type.PrePublishedContentIdTrackInput
import com.galvoto.type.TrackInput

/**
 * The properties feed $id, $track and $prePublishedContentIdTrackInput, and the last is passed to
 * the server argument named contentId. With Optional, Absent (the default) and Present(null) are
 * separate states, so a caller can tell an omitted value from an explicit null.
 */
data class PostPublishTrackMutation(
  val id: String,
  val track: TrackInput,
  val prePublishedContentIdTrackInput: Optional<PrePublishedContentIdTrackInput?> = Optional.Absent
) : Mutation<PostPublishTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this to the variables adapter so it can read all three properties, and passes
   * customScalarAdapters through for any custom scalars inside the input types.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostPublishTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object, building Data with a possibly null
   * publishTrack.
   */
  override fun adapter(): Adapter<Data> = PostPublishTrackMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation, with the __root selections. It
   * must describe the same fields as OPERATION_DOCUMENT, or parsed results and cached fields would
   * disagree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.galvoto.type.Mutation.type
  ).selections(selections = PostPublishTrackMutationSelections.__root).build()

  /**
   * __typename is requested before every fragment spread in the document, and trackFormFragment
   * holds the fields TrackFormFragment selects on Track.
   */
  data class PublishTrack(
    public val __typename: String,
    public val trackFormFragment: TrackFormFragment,
  )

  /**
   * publishTrack is nullable, so callers must handle a reply where the field came back null.
   */
  data class Data(
    val publishTrack: PublishTrack?,
  ) : Mutation.Data

  companion object {
    /**
     * id() returns this fixed string whatever the variables are. It must stay paired with
     * OPERATION_DOCUMENT if the runtime sends the id instead of the text.
     */
    const val OPERATION_ID: String =
        "2915f1a8ad49db1d14102cf1c22df8533ade68e3f8e9a28c5ebc4f3ff05032a9"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PostPublishTrack"

    /**
     * The ${'$'} escapes put literal dollar signs into the Kotlin string for the GraphQL
     * variables. The text defines every fragment that TrackFormFragment reaches through nested
     * spreads, because each spread needs its definition in the same document.
     * attachedContractsEnabled is fixed at size 12 and page 0, so only that first page of
     * contracts is ever requested.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostPublishTrack(${'$'}id: String!, ${'$'}track: TrackInput!, ${'$'}prePublishedContentIdTrackInput: PrePublishedContentIdTrackInput) { publishTrack(id: ${'$'}id, track: ${'$'}track, contentId: ${'$'}prePublishedContentIdTrackInput) { __typename ...TrackFormFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackFormBundleFragment on TrackBundle { mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } stream { __typename ...AudioFragment } }  fragment ThirdPartyLoopAndSampleFragment on ThirdPartyLoopsAndSample { title source }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment DraftContentIdTrackFragment on ContentIdTrack { dsps { __typename ...DspFragment } title }  fragment TrackFormFragment on Track { id v2Id title lyrics created releaseDate visibility status category description streamUrl visibility featured artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } metadata { __typename ...MetadataFragment } bundle { __typename ...TrackFormBundleFragment } thirdPartyLoopsAndSample { __typename ...ThirdPartyLoopAndSampleFragment } collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } activities { __typename ...ActivitiesFragment } excludeFromBulkDiscounts eligibleForContentId enabledDspForMonetization { __typename ...DspFragment } contentIdByTrackId { __typename ...DraftContentIdTrackFragment } monetizationActive proPageShareUrl shareUrl voloco { contentSharing { optOut } } }"
  }
}
