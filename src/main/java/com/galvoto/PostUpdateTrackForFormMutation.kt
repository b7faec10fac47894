/*
 * Defines a GraphQL mutation that saves a track under a given id and reads back the track's form
 * data. An instance holds the variables. The Apollo runtime builds the request from document(),
 * name() and id(), and writes the variables through serializeVariables. It parses the reply with
 * adapter() into Data, whose nullable saveTrack holds a __typename plus a TrackFormFragment.
 * rootField() describes the same selection tree for the response's top-level data field.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvoto.adapter.PostUpdateTrackForFormMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateTrackForFormMutation_VariablesAdapter
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.selections.PostUpdateTrackForFormMutationSelections
import com.galvoto.type.PrePublishedContentIdTrackInput
import com.galvoto.type.TrackInput

/**
 * id and track match the non-null String! and TrackInput! variables in the document.
 * prePublishedContentIdTrackInput is declared without "!" there, so it defaults to Optional.Absent
 * and callers pass it only when they have a content-id input. Because this is a data class, two
 * instances with equal variables compare equal.
 */
data class PostUpdateTrackForFormMutation(
  val id: String,
  val track: TrackInput,
  val prePublishedContentIdTrackInput: Optional<PrePublishedContentIdTrackInput> = Optional.Absent
) : Mutation<PostUpdateTrackForFormMutation.Data> {
  /**
   * Returns the same constant for every instance, whatever the variables are.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Each call rebuilds the string through the companion getter. The text does not depend on the
   * instance.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this, so the variables adapter reads the three constructor properties and writes them
   * as the request's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateTrackForFormMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the whole data JSON object. A change to Data's
   * fields must be matched in that adapter.
   */
  override fun adapter(): Adapter<Data> = PostUpdateTrackForFormMutation_ResponseAdapter.Data.obj()

  /**
   * The schema type is written with its full package path because the bare name Mutation here
   * refers to the imported Apollo interface this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostUpdateTrackForFormMutationSelections.__root).build()

  /**
   * saveTrack is null when the response carries null for that field.
   */
  data class Data(
    val saveTrack: SaveTrack?
  ) : Mutation.Data

  /**
   * The track's fields are not copied here. They live in TrackFormFragment, matching the
   * "...TrackFormFragment" spread inside saveTrack in the document.
   */
  data class SaveTrack(
    val __typename: String,
    val trackFormFragment: TrackFormFragment
  )

  companion object {
    /**
     * Returned by id(). It is an opaque constant that is tied to this exact operation text.
     */
    const val OPERATION_ID: String =
        "95eab054dc5848bb4798710d6662f71be8ffe6345bcb5ad22ab07a89d19107b0"

    /**
     * Each ${'$'} yields a literal dollar sign for the GraphQL variable names. The variable
     * prePublishedContentIdTrackInput is sent as the contentId argument of saveTrack. Every
     * fragment reached from TrackFormFragment is defined in this one string, because each spread
     * must have its definition in the same document. Some arguments are fixed in the text, such as
     * attachedContractsEnabled(size: 12, page: 0), socialInteractions(actions: [FOLLOW]) and the
     * artwork sizes from 240 to 1200. Changing any selection here also requires matching changes
     * to the fragment classes, the response adapter and the selections object.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostUpdateTrackForForm(${'$'}id: String!, ${'$'}track: TrackInput!, ${'$'}prePublishedContentIdTrackInput: PrePublishedContentIdTrackInput) { saveTrack(id: ${'$'}id, track: ${'$'}track, contentId: ${'$'}prePublishedContentIdTrackInput) { __typename ...TrackFormFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackFormBundleFragment on TrackBundle { mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } stream { __typename ...AudioFragment } }  fragment ThirdPartyLoopAndSampleFragment on ThirdPartyLoopsAndSample { title source }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment DraftContentIdTrackFragment on ContentIdTrack { dsps { __typename ...DspFragment } title }  fragment TrackFormFragment on Track { id v2Id title lyrics created releaseDate visibility status category description streamUrl visibility featured artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } metadata { __typename ...MetadataFragment } bundle { __typename ...TrackFormBundleFragment } thirdPartyLoopsAndSample { __typename ...ThirdPartyLoopAndSampleFragment } collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } activities { __typename ...ActivitiesFragment } excludeFromBulkDiscounts eligibleForContentId enabledDspForMonetization { __typename ...DspFragment } contentIdByTrackId { __typename ...DraftContentIdTrackFragment } monetizationActive proPageShareUrl shareUrl voloco { contentSharing { optOut } } }"

    /**
     * Must equal the operation name "PostUpdateTrackForForm" that appears at the start of
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PostUpdateTrackForForm"
  }
}
