/*
 * Describes a GraphQL mutation named PostCreateTrack that takes no variables and asks the server's
 * addTrack field for a track, read through TrackFormFragment and the fragments it nests. The
 * Apollo runtime reads the query text and identifiers from id(), document() and name(). It parses
 * the JSON reply with the adapter from adapter() into Data, whose AddTrack pairs the __typename
 * with a TrackFormFragment. rootField() exposes the same selections as a field tree for code that
 * walks the selection set rather than raw JSON.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCreateTrackMutation_ResponseAdapter
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.selections.PostCreateTrackMutationSelections

class PostCreateTrackMutation : Mutation<PostCreateTrackMutation.Data> {
  /**
   * Returns the fixed identifier held in the companion, so every instance reports the same value.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The full query text, including every fragment definition the selection spreads, so the server
   * can resolve the fragments without other documents.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object; this is the path that turns
   * the reply into Data.
   */
  override fun adapter(): Adapter<Data> = PostCreateTrackMutation_ResponseAdapter.Data.obj()

  /**
   * Root field is named "data" and typed as the schema's Mutation type, mirroring the top-level
   * key of a GraphQL reply; its children come from the selections object for this operation.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
        .selections(PostCreateTrackMutationSelections.__root)
        .build()
  }

  /**
   * Left empty because the operation declares no variables, so nothing needs writing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no properties, any two instances of this exact class are equal, and a subclass instance
   * is not, because the classes are compared directly.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals: equal instances share one class and
   * so one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * __typename carries the concrete GraphQL type the server returned, alongside the track fields
   * mapped into TrackFormFragment.
   */
  data class AddTrack(
    val __typename: String,
    val trackFormFragment: TrackFormFragment
  )

  /**
   * addTrack is nullable, so a reply carrying null for that field still parses into Data, and
   * callers must handle the missing track.
   */
  data class Data(
    val addTrack: AddTrack?
  ) : Mutation.Data

  companion object {
    /**
     * Constant returned by id(); kept next to the document so both describe the same operation.
     */
    const val OPERATION_ID: String = "c9d6f6ab4d1b3e892f14fcd42f36d92f5f9d590015f97557528ca6f3aa002651"

    /**
     * A getter that returns the same literal on each access. The mutation spreads
     * TrackFormFragment, and the definitions after it are the fragments that one pulls in, such as
     * ArtworkFragment, ProfileFragment and MetadataFragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostCreateTrack { addTrack { __typename ...TrackFormFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackFormBundleFragment on TrackBundle { mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } stream { __typename ...AudioFragment } }  fragment ThirdPartyLoopAndSampleFragment on ThirdPartyLoopsAndSample { title source }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment DraftContentIdTrackFragment on ContentIdTrack { dsps { __typename ...DspFragment } title }  fragment TrackFormFragment on Track { id v2Id title lyrics created releaseDate visibility status category description streamUrl visibility featured artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } metadata { __typename ...MetadataFragment } bundle { __typename ...TrackFormBundleFragment } thirdPartyLoopsAndSample { __typename ...ThirdPartyLoopAndSampleFragment } collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } activities { __typename ...ActivitiesFragment } excludeFromBulkDiscounts eligibleForContentId enabledDspForMonetization { __typename ...DspFragment } contentIdByTrackId { __typename ...DraftContentIdTrackFragment } monetizationActive proPageShareUrl shareUrl voloco { contentSharing { optOut } } }"

    /**
     * Must match the name after the mutation keyword in OPERATION_DOCUMENT, here PostCreateTrack.
     */
    const val OPERATION_NAME: String = "PostCreateTrack"
  }
}
