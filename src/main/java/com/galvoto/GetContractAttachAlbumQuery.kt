/*
 * Describes one GraphQL query that fetches a page of albums sorted by their weight for a given
 * contract, for use by an Apollo Kotlin client. The data class carries the query variables, and
 * serializeVariables hands them to a variables adapter when a request is built. Results are read
 * back through the response adapter into Data, whose single nullable field wraps the shared
 * PageContractAlbumFragment. The id, document text and name come from companion constants, so
 * every instance reports the same operation and differs only in its variables.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.GetContractAttachAlbumQuery_ResponseAdapter
import com.galvoto.adapter.GetContractAttachAlbumQuery_VariablesAdapter
import com.galvoto.fragment.PageContractAlbumFragment
import com.galvoto.selections.GetContractAttachAlbumQuerySelections
import com.galvoto.type.ContractItemsFilterInput

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "unused",
  "warnings",
)
/**
 * Each instance is one set of variables, and data-class equality compares all four of them. The id
 * here is sent as the contractId argument, while size and page are passed straight through to the
 * paged field.
 */
public data class GetContractAttachAlbumQuery(
  public val `id`: String,
  public val `size`: Int,
  public val `page`: Int,
  public val ContractItemsFilterInput: Optional<ContractItemsFilterInput> = Optional.Absent,
) : Query<GetContractAttachAlbumQuery.Data> {
  /**
   * The fixed operation id is returned unchanged. Editing OPERATION_DOCUMENT without also changing
   * this id can leave the two out of step wherever the id is used to look up the query text.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes the variables of this instance into the given writer. The
   * customScalarAdapters are passed along for any custom scalar types.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetContractAttachAlbumQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() call wraps the generated Data adapter so the response root is read as a JSON object.
   */
  public override fun adapter(): Adapter<GetContractAttachAlbumQuery.Data> =
      GetContractAttachAlbumQuery_ResponseAdapter.Data.obj()

  /**
   * The compiled field is a root named "data" typed as the schema's Query type, carrying the
   * generated selection tree. Apollo walks this tree when it maps response fields, for example
   * during cache normalization, so it has to match the document.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Query.type
      ).selections(GetContractAttachAlbumQuerySelections.__root).build()

  /**
   * The field is nullable, so a response without albumsSortedByContractWeight parses to null here
   * rather than failing.
   */
  public data class Data(
    public val albumsSortedByContractWeight: AlbumsSortedByContractWeight?,
  ) : Query.Data

  /**
   * The __typename and the fragment data are read from the same response object. Pagination fields
   * such as number, totalPages and the content list are reached through pageContractAlbumFragment.
   */
  public data class AlbumsSortedByContractWeight(
    public val __typename: String,
    public val pageContractAlbumFragment: PageContractAlbumFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5d64aa0d87506ae53f96095f5a13d0f6dafc49f11bf68e869585a2f92dd13ffd"

    /**
     * Besides the root field, the text defines every fragment it spreads, down to ArtworkFragment.
     * It has to stay a complete, self-contained GraphQL document. Nested lists are fixed inside
     * the fragments: each album's assets and attachedContractsEnabled ask for page 0 with size 12,
     * whatever page and size the outer query uses. Artwork comes back as four square fitInUrl
     * sizes (240, 400, 800 and 1200) plus a width-only 1200 that keeps the aspect ratio.
     */
    public val OPERATION_DOCUMENT: String = "query GetContractAttachAlbum(\$id: String!, \$size: Int!, \$page: Int!, \$ContractItemsFilterInput: ContractItemsFilterInput) { albumsSortedByContractWeight(size: \$size, page: \$page, contractId: \$id, filter: \$ContractItemsFilterInput) { __typename ...PageContractAlbumFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment TrackBundleFragment on TrackBundle { progress error date hls { __typename ...AudioFragment } stream { __typename ...AudioFragment } mainAudioFile { __typename ...AudioFragment } stemsFile { __typename ...BinaryFragment } }  fragment TrackReviewFragment on Track { id v2Id title category artwork { __typename ...ArtworkFragment } profile { __typename ...SimpleProfileFragment } streamUrl visibility featured metadata { __typename ...MetadataFragment } bundle { __typename ...TrackBundleFragment } created releaseDate status activities { __typename ...ActivitiesFragment } shareUrl monetizationActive eligibleForContentId voloco { contentSharing { existsInVoloco optOut } } }  fragment AlbumAssetFragment on AlbumAsset { id track { __typename ...TrackReviewFragment } }  fragment PageAlbumAssetFragment on Page_AlbumAsset { content { __typename ...AlbumAssetFragment } first last number numberOfElements size totalElements totalPages }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment AlbumReviewFragment on Album { id v2Id title artwork { __typename ...ArtworkFragment } activities { __typename ...ActivitiesFragment } shareUrl visibility featured metadata { __typename ...MetadataFragment } created releaseDate status description category assets(size: 12, page: 0) { __typename ...PageAlbumAssetFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } collaborations { __typename ...CollaborationFragment } profile { __typename ...ProfileFragment } }  fragment AlbumContractItem on AlbumContractItem { attached eligibilityStatus item { __typename ...AlbumReviewFragment } }  fragment PageContractAlbumFragment on Page_AlbumContractItem { content { __typename ...AlbumContractItem } first last number numberOfElements size totalElements totalPages }"

    /**
     * The name is what name() returns, and it is the same as the operation name declared in
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "GetContractAttachAlbum"
  }
}
