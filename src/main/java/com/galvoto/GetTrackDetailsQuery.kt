/*
 * Describes a GraphQL query that fetches one track's details for the current member by following
 * member, then inventory, then track with the given ID. The Apollo runtime takes the operation
 * text or identifier from the companion constants, writes the trackID variable through
 * serializeVariables, and decodes the returned "data" object into the nested Data, Member,
 * Inventory and Track classes through adapter().
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetTrackDetailsQuery_ResponseAdapter
import com.galvoto.adapter.GetTrackDetailsQuery_VariablesAdapter
import com.galvoto.fragment.TrackDetailsFragment
import com.galvoto.selections.GetTrackDetailsQuerySelections

/**
 * The query's only variable is trackID. It binds to the non-null String $trackID in the document,
 * so an ID must always be supplied. Because this is a data class, two queries are equal exactly
 * when their trackID values match.
 */
data class GetTrackDetailsQuery(
  val trackID: String
) : Query<GetTrackDetailsQuery.Data> {
  /**
   * Each level from member down to track is nullable, so a null or absent object at any depth
   * appears as null here instead of stopping the walk.
   */
  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val inventory: Inventory?
  )

  data class Inventory(
    val track: Track?
  )

  /**
   * Keeps the object's __typename next to the fragment data, which is read from the same JSON
   * object as the track's other selected fields.
   */
  data class Track(
    val __typename: String,
    val trackDetailsFragment: TrackDetailsFragment
  )

  /**
   * Returns a fixed operation identifier that stays the same for every trackID value.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes trackID under the variable name the document declares. The document text and the
   * serialized variables have to agree on that name for the server to resolve $trackID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetTrackDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-level response adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetTrackDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field as the schema's Query type, with the selections from
   * GetTrackDetailsQuerySelections. This lets the runtime walk the selection tree without parsing
   * the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.galvoto.type.Query.type)
      .selections(GetTrackDetailsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "90900cc9076bbc955eb80f8212b573ba2a02cccf3b43e0bdc2db42069d0745b4"

    // Holds the full query text, with every fragment it uses directly or indirectly appended after
    // it, because the server needs each referenced fragment in the same document. ${'$'} produces
    // a literal dollar sign inside a Kotlin string template. attachedContractsEnabled is fixed at
    // size 12 and page 0, so only the first page of at most 12 contracts is requested.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetTrackDetails(${'$'}trackID: String!) { member { inventory { track(id: ${'$'}trackID) { __typename ...TrackDetailsFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment FileStatusFragment on TrackFileStatus { mp3 wav stems }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment TrackDetailsFragment on Track { id v2Id title artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } streamUrl shareUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } fileStatus { __typename ...FileStatusFragment } category description collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } lyrics excludeFromBulkDiscounts }"

    // Must match the operation name after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetTrackDetails"
  }
}
