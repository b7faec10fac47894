/*
 * Defines a paged search over a member's inventory as an Apollo GraphQL query that fetches tracks,
 * albums, track lists and sound kits in one request. The query object holds the three variables:
 * serializeVariables hands itself to the variables adapter, and adapter() parses the response into
 * the nested Data, Member, Inventory and per-kind classes. The operation text, the selection tree
 * used by rootField and those response classes describe the same shape, so a change to one needs
 * the matching change in the other two. Every level above the four page objects is nullable, so
 * readers must check member, then inventory, then each list.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetSearchContentQuery_ResponseAdapter
import com.galvoto.adapter.GetSearchContentQuery_VariablesAdapter
import com.galvoto.fragment.PageAlbumFragment
import com.galvoto.fragment.PageSoundKitReviewFragment
import com.galvoto.fragment.PageTrackFragment
import com.galvoto.fragment.PageTrackListFragment
import com.galvoto.selections.GetSearchContentQuerySelections

/**
 * Each instance is one request, and the same size, page and filters are passed to all four
 * inventory fields. For example, size 20 and page 2 ask for the same page position in tracks,
 * albums, trackLists and soundKits. filters is typed Any and is written out by
 * GetSearchContentQuery_VariablesAdapter for the Map_String_StringScalar! variable in the
 * document.
 */
data class GetSearchContentQuery(
  val size: Int,
  val page: Int,
  val filters: Any,
) : Query<GetSearchContentQuery.Data> {
  /**
   * Returns the fixed hexadecimal string in OPERATION_ID, which lets the operation be identified
   * without sending the full document text.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full query text with every fragment it spreads appended, so the server gets a
   * self-contained document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes size, page and filters as JSON through the variables adapter, passing this whole
   * object. The customScalarAdapters argument is forwarded so that filters can be encoded as the
   * scalar the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      GetSearchContentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter, which reads the response JSON into Data and the nested classes
   * below.
   */
  override fun adapter(): Adapter<Data> = GetSearchContentQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field on the schema's Query type with the selection tree from
   * GetSearchContentQuerySelections. This tree is what lets the response be matched field by
   * field, for example against a normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type = com.galvoto.type.Query.type)
      .selections(GetSearchContentQuerySelections.__root)
      .build()

  /**
   * Root of the parsed response, and member is null when the server returns no member.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val inventory: Inventory?,
  )

  /**
   * Each of the four lists is null on its own, so one kind can be missing while the others are
   * present.
   */
  data class Inventory(
    val tracks: GetSearchContentQuery.Tracks?,
    val albums: GetSearchContentQuery.Albums?,
    val trackLists: GetSearchContentQuery.TrackLists?,
    val soundKits: GetSearchContentQuery.SoundKits?,
  )

  /**
   * __typename is always requested beside the fragment spread, and the page fields (content,
   * first, last, number, totalPages and so on) sit in PageTrackFragment rather than here.
   */
  data class Tracks(
    val __typename: String,
    val pageTrackFragment: PageTrackFragment,
  )

  /**
   * Through AlbumReviewFragment, each album carries only its first 12 assets and 12 enabled
   * contracts, because those nested fields use a fixed size: 12, page: 0 whatever the outer size
   * and page are.
   */
  data class Albums(
    val __typename: String,
    val pageAlbumFragment: PageAlbumFragment,
  )

  data class TrackLists(
    val __typename: String,
    val pageTrackListFragment: PageTrackListFragment,
  )

  /**
   * The page of sound kits is read through PageSoundKitReviewFragment, whose items use
   * SoundKitReviewFragment.
   */
  data class SoundKits(
    val __typename: String,
    val pageSoundKitReviewFragment: PageSoundKitReviewFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "c53cba6c40065752ea15be2b6212f36d8bd14c9bda69e01c707b999ed8c507d9"

    /**
     * A getter that returns the same literal text on every access; its variable names $size, $page
     * and $filters must match the keys the variables adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSearchContent(\$size: Int!, \$page: Int!, \$filters: Map_String_StringScalar!) { member { inventory { tracks(size: \$size, page: \$page, filters: \$filters) { __typename ...PageTrackFragment } albums(size: \$size, page: \$page, filters: \$filters) { __typename ...PageAlbumFragment } trackLists(size: \$size, page: \$page, filters: \$filters) { __typename ...PageTrackListFragment } soundKits(size: \$size, page: \$page, filters: \$filters) { __typename ...PageSoundKitReviewFragment } } } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment PageTrackFragment on Page_Track { content { __typename ...TrackReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment AlbumAssetFragment on AlbumAsset { id track { __typename ...TrackReviewFragment } }  fragment PageAlbumAssetFragment on Page_AlbumAsset { content { __typename ...AlbumAssetFragment } first last number numberOfElements size totalElements totalPages }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment AlbumReviewFragment on Album { id v2Id title artwork { __typename ...ArtworkFragment } activities { __typename ...ActivitiesFragment } shareUrl visibility featured metadata { __typename ...MetadataFragment } created releaseDate status description category assets(size: 12, page: 0) { __typename ...PageAlbumAssetFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } collaborations { __typename ...CollaborationFragment } profile { __typename ...ProfileFragment } }  fragment PageAlbumFragment on Page_Album { content { __typename ...AlbumReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment TrackListReviewFragment on TrackList { id v2Id title artwork { __typename ...ArtworkFragment } visibility featured itemCount status metadata { itemCount } fallbackArtworks { __typename ...ArtworkFragment } }  fragment PageTrackListFragment on Page_TrackList { content { __typename ...TrackListReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment SoundKitReviewFragment on SoundKit { artwork { __typename ...ArtworkFragment } id title category featured activities { __typename ...ActivitiesFragment } releaseDate metadata { itemCount } status shareUrl visibility proKitContext { enabled } }  fragment PageSoundKitReviewFragment on Page_SoundKit { content { __typename ...SoundKitReviewFragment } first last number numberOfElements size totalElements totalPages }"

    /**
     * Matches the name after the query keyword in OPERATION_DOCUMENT and is returned by name().
     */
    const val OPERATION_NAME: String = "GetSearchContent"
  }
}
