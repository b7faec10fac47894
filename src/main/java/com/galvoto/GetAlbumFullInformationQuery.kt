/*
 * Defines the GraphQL operation that fetches one album, selected by ID from the member's
 * inventory, together with its form details and the first page of its assets. Apollo reads the
 * operation text from document() or the identifier from id(), writes albumID through
 * serializeVariables, and parses the response into Data through adapter(). rootField() gives
 * Apollo the same selection tree in compiled form, starting at the response's data root. The
 * nested classes mirror the query's nesting, Member to Inventory to Album to Assets, and the
 * fragment fields reach the remaining album and asset data.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetAlbumFullInformationQuery_ResponseAdapter
import com.galvoto.adapter.GetAlbumFullInformationQuery_VariablesAdapter
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.fragment.PageAlbumAssetFragment
import com.galvoto.selections.GetAlbumFullInformationQuerySelections

/**
 * albumID is the only variable. It is declared as String! in the document, so the non-null Kotlin
 * type matches it.
 */
data class GetAlbumFullInformationQuery(
  val albumID: String,
) : Query<GetAlbumFullInformationQuery.Data> {
  /**
   * Returns the same literal as OPERATION_ID rather than referencing the constant, so the two must
   * be edited together.
   */
  override fun id(): String =
      "595a1197fab962b38f8d9ec634785ea526ed1899c6a6efaac5a92b6144d40fc4"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter writes this instance's albumID into the JSON variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAlbumFullInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, so the top-level response object
   * is read into Data.
   */
  override fun adapter(): Adapter<Data> =
      GetAlbumFullInformationQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" with the schema's Query type, and its child selections come from the
   * generated selections object rather than from the document text.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvoto.type.Query.type
      ).selections(GetAlbumFullInformationQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "595a1197fab962b38f8d9ec634785ea526ed1899c6a6efaac5a92b6144d40fc4"

    const val OPERATION_NAME: String = "GetAlbumFullInformation"

    // ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
    // template. The document must define every fragment it spreads, including fragments nested
    // inside other fragments, so every fragment definition follows the operation. Paging is fixed
    // in the text: assets always asks for page 0 with size 20, and AlbumFormFragment asks for page
    // 0 with size 12 of attachedContractsEnabled. Changing either page means editing this string.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetAlbumFullInformation(${'$'}albumID: String!) { member { inventory { album(id: ${'$'}albumID) { __typename ...AlbumFormFragment assets(size: 20, page: 0) { __typename ...PageAlbumAssetFragment } } } } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment AlbumFormFragment on Album { id v2Id title description category shareUrl visibility featured created releaseDate status metadata { __typename ...MetadataFragment } artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } activities { __typename ...ActivitiesFragment } totalTracks: assets { totalElements } collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment AlbumAssetFragment on AlbumAsset { id track { __typename ...TrackReviewFragment } }  fragment PageAlbumAssetFragment on Page_AlbumAsset { content { __typename ...AlbumAssetFragment } first last number numberOfElements size totalElements totalPages }"
  }

  /**
   * Every level down to album is nullable, so callers reach the album through
   * data.member?.inventory?.album.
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
   * Only assets is selected on the album directly. Every other album field, such as title, artwork
   * and collaborations, is read through albumFormFragment, which is non-null whenever the album is
   * present.
   */
  data class Album(
    val __typename: String,
    val assets: Assets?,
    val albumFormFragment: AlbumFormFragment,
  )

  /**
   * Holds a single page of at most 20 AlbumAsset entries, with paging fields such as totalElements
   * and totalPages, all read through pageAlbumAssetFragment.
   */
  data class Assets(
    val __typename: String,
    val pageAlbumAssetFragment: PageAlbumAssetFragment,
  )
}
