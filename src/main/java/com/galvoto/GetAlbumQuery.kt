/*
 * Fetches one album by id for the current member and carries it through an Apollo Kotlin client.
 * The client calls serializeVariables to write albumID into the request and sends the operation
 * identified by id, name and document. It then reads the JSON response through adapter() into the
 * nested Data, Member, Inventory and Album classes. rootField gives the selection tree that
 * Apollo's normalized cache uses to store and look up the same fields. Each level from member down
 * to album is nullable, so callers must handle a missing member, inventory or album apart from a
 * request failure.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAlbumQuery_ResponseAdapter
import com.galvoto.adapter.GetAlbumQuery_VariablesAdapter
import com.galvoto.fragment.AlbumReviewFragment
import com.galvoto.selections.GetAlbumQuerySelections

/**
 * As a data class, two queries with the same albumID are equal and share a hash code.
 */
data class GetAlbumQuery(
  val albumID: String,
) : Query<GetAlbumQuery.Data> {
  /**
   * Returns the fixed constant below, which is not computed from OPERATION_DOCUMENT here, so
   * editing one does not update the other.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands the whole query instance to the variables adapter; albumID is the only variable the
   * document declares, and it is typed String! there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAlbumQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it also reads the enclosing JSON object around the
   * fields; a new adapter is built on each call.
   */
  override fun adapter(): Adapter<Data> = GetAlbumQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, matching the top-level key of a
   * GraphQL response; GetAlbumQuerySelections.__root has to mirror the fields selected in
   * OPERATION_DOCUMENT for cache reads to match network reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Query.type
  )
  .selections(selections = GetAlbumQuerySelections.__root)
  .build()

  /**
   * Query.Data marks this as the parsed result type of the operation; member is null when the
   * response carries no member object.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  data class Inventory(
    val album: Album?,
  )

  /**
   * __typename is selected next to the fragment spread in the document; the spread's fields are
   * held together in one AlbumReviewFragment value rather than copied onto Album.
   */
  data class Album(
    val __typename: String,
    val albumReviewFragment: AlbumReviewFragment,
  )

  companion object {
    /**
     * An opaque string that Apollo reads through id(), for example when sending the operation by
     * id instead of its full text.
     */
    const val OPERATION_ID: String =
        "aba183cea5b347fd1378736489257c1b5e849fd2900fa0eafe0fdc27449b5423"

    /**
     * Must equal the operation name "GetAlbum" written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetAlbum"

    /**
     * The \$ escapes Kotlin string templating so the text holds a literal $albumID. The document
     * includes every fragment that AlbumReviewFragment reaches, directly or through nested
     * spreads, because the server needs all fragment definitions in the same document. assets and
     * attachedContractsEnabled are asked for with size 12 and page 0. So an album with 30 assets
     * returns only its first 12, and totalElements and totalPages tell the caller how many remain.
     */
    val OPERATION_DOCUMENT: String = "query GetAlbum(\$albumID: String!) { member { inventory { album(id: \$albumID) { __typename ...AlbumReviewFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment AlbumAssetFragment on AlbumAsset { id track { __typename ...TrackReviewFragment } }  fragment PageAlbumAssetFragment on Page_AlbumAsset { content { __typename ...AlbumAssetFragment } first last number numberOfElements size totalElements totalPages }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment AlbumReviewFragment on Album { id v2Id title artwork { __typename ...ArtworkFragment } activities { __typename ...ActivitiesFragment } shareUrl visibility featured metadata { __typename ...MetadataFragment } created releaseDate status description category assets(size: 12, page: 0) { __typename ...PageAlbumAssetFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } collaborations { __typename ...CollaborationFragment } profile { __typename ...ProfileFragment } }"
  }
}
