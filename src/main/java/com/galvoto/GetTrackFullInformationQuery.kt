/*
 * Defines an Apollo Kotlin GraphQL query that fetches two things for one track ID: the member's
 * inventory track and the list of videos tied to that item. The query object holds the single
 * trackID variable, which the variables adapter writes as JSON. The response adapter parses the
 * reply into the nested Data, Member, Inventory and Track classes. rootField ties the response
 * root to the generated selection set, which is used when reading or writing the normalized cache.
 * The companion holds the operation name, the operation ID and the full query text with every
 * fragment it needs.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackFullInformationQuery_ResponseAdapter
import com.galvoto.adapter.GetTrackFullInformationQuery_VariablesAdapter
import com.galvoto.fragment.TrackFormFragment
import com.galvoto.fragment.VideoReviewFragment
import com.galvoto.selections.GetTrackFullInformationQuerySelections

/**
 * trackID feeds both the track(id:) argument and listVideosByItem(itemId:), so one value selects
 * the track and its videos. Being a data class, two queries with the same trackID compare equal.
 */
data class GetTrackFullInformationQuery(
  val trackID: String
) : Query<GetTrackFullInformationQuery.Data> {
  /**
   * Returns the fixed operation ID, which Apollo can send in place of the full document when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes trackID under the same name as the
   * $trackID variable declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetTrackFullInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that Data is read and written as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetTrackFullInformationQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. Its selections must
   * mirror the document, or cache reads will not find the fields the parser expects.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
     name = "data",
     type = com.galvoto.type.Query.type   )
    .selections(GetTrackFullInformationQuerySelections.__root)
    .build()

  /**
   * inventory is nullable, and so is Data.member. A null at any level means no track is available
   * for this ID.
   */
  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val track: Track?
  )

  /**
   * __typename is kept next to the fragment data. The track's fields are reached through
   * trackFormFragment, not as direct properties.
   */
  data class Track(
    val __typename: String,
    val trackFormFragment: TrackFormFragment
  )

  /**
   * One element of listVideosByItem. Both the list and each of its entries are nullable, so
   * callers must handle missing videos item by item.
   */
  data class ListVideosByItem(
    val __typename: String,
    val videoReviewFragment: VideoReviewFragment
  )

  /**
   * Mirrors the two top-level selections of the document. The deprecation comes from the schema
   * and makes any use of listVideosByItem raise a compiler warning.
   */
  data class Data(
    val member: Member?,
    @Deprecated(message = "Use `Page<Video> listVideosByItemId` query instead")
    val listVideosByItem: List<ListVideosByItem?>?
  ) : Query.Data

  companion object {
    /**
     * This ID is paired with OPERATION_DOCUMENT. Editing the document text by hand without
     * producing a matching ID leaves the two out of step.
     */
    const val OPERATION_ID: String =
        "38d5d929ec7d4c820e568aec6b64dc7e8ae8637db750f3d87ce1976f3f446334"

    const val OPERATION_NAME: String = "GetTrackFullInformation"

    /**
     * A getter, so the string is built on every access. ${'$'} produces a literal dollar sign,
     * because a bare $ starts a Kotlin string template. The fragments after the query body are
     * those spread, directly or through other fragments, from TrackFormFragment and
     * VideoReviewFragment. GraphQL rejects a document that spreads an undefined fragment or
     * defines one it never uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetTrackFullInformation(${'$'}trackID: String!) { member { inventory { track(id: ${'$'}trackID) { __typename ...TrackFormFragment } } } listVideosByItem(itemId: ${'$'}trackID) { __typename ...VideoReviewFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackFormBundleFragment on TrackBundle { mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } stream { __typename ...AudioFragment } }  fragment ThirdPartyLoopAndSampleFragment on ThirdPartyLoopsAndSample { title source }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment DraftContentIdTrackFragment on ContentIdTrack { dsps { __typename ...DspFragment } title }  fragment TrackFormFragment on Track { id v2Id title lyrics created releaseDate visibility status category description streamUrl visibility featured artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } metadata { __typename ...MetadataFragment } bundle { __typename ...TrackFormBundleFragment } thirdPartyLoopsAndSample { __typename ...ThirdPartyLoopAndSampleFragment } collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } activities { __typename ...ActivitiesFragment } excludeFromBulkDiscounts eligibleForContentId enabledDspForMonetization { __typename ...DspFragment } contentIdByTrackId { __typename ...DraftContentIdTrackFragment } monetizationActive proPageShareUrl shareUrl voloco { contentSharing { optOut } } }  fragment YoutubeVideoArtworkFragment on YouTubeVideoArtwork { defaultQuality highQuality mediumQuality maxQuality standardQuality }  fragment VideoReviewFragment on Video { id v2Id title description artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } youTubeVideoArtwork { __typename ...YoutubeVideoArtworkFragment } visibility featured created releaseDate visibility status youTubeId youtubeUrl }"
  }
}
