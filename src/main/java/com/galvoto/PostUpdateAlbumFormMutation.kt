package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateAlbumFormMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateAlbumFormMutation_VariablesAdapter
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.selections.PostUpdateAlbumFormMutationSelections
import com.galvoto.type.AlbumInput

/**
 * Updates a specific album.
 *
 * @param id                 - The ID of the album to save.
 * @param album              - The data for the specified album.
 */
data class PostUpdateAlbumFormMutation(
  val id: String,
  val album: AlbumInput
) : Mutation<PostUpdateAlbumFormMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * The text carries every fragment reachable from AlbumFormFragment, because GraphQL rejects a
   * document that spreads a fragment it does not define. The arguments are fixed here and are not
   * variables. attachedContractsEnabled always asks for page 0 with size 12, so the response holds
   * at most the first 12 attached contracts, and later pages need another operation. Artwork
   * always comes back at 240, 400, 800 and 1200 pixels square, plus one 1200 wide with its aspect
   * ratio kept.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This must equal the operation name written inside the document. A GraphQL server uses the name
   * to pick the operation when one is given.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are declared non-null in the document ($id: String!, $album: AlbumInput!),
   * which matches the non-nullable properties of this class. An empty id string is still sent as
   * it is, since nothing here checks it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // customScalarAdapters are passed through so that any custom scalar inside AlbumInput is
    // encoded with the adapter registered for it.
    PostUpdateAlbumFormMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the adapter read and write a JSON object. Parsing fails when the response shape
   * does not match the fields the document selects.
   */
  override fun adapter(): Adapter<Data> =
      PostUpdateAlbumFormMutation_ResponseAdapter.Data.obj()

  /**
   * This describes the selection tree under the Mutation root type, and Apollo's normalized cache
   * uses it when it stores the result. PostUpdateAlbumFormMutationSelections.__root must therefore
   * list the same fields as the document. If a field were missing there, it would be dropped from
   * the cache even though it was parsed.
   */
  override fun rootField(): CompiledField =
        CompiledField.Builder(
          name = "data",
          type = com.galvoto.type.Mutation.type,
        )
        .selections(PostUpdateAlbumFormMutationSelections.__root)
        .build()

  /**
   * @param saveAlbum          - Updates a specific album.
   */
  data class Data(
    val saveAlbum: SaveAlbum?
  ) : Mutation.Data

  /**
   * Data.saveAlbum is nullable, so callers must handle null. GraphQL also puts null in a nullable
   * field when resolving that field fails. __typename is requested next to each fragment spread so
   * the client can tell the concrete type. The fields of AlbumFormFragment are kept together in
   * albumFormFragment instead of being copied onto this class.
   */
  data class SaveAlbum(
    val __typename: String,
    val albumFormFragment: AlbumFormFragment
  )

  companion object {
    /**
     * This value is what id() returns. Apollo can send it in place of the full document when
     * persisted queries are in use, so it has to stay in step with OPERATION_DOCUMENT. If the
     * document changes while this id stays the same, the server may answer with a selection set
     * the response adapter does not expect.
     */
    const val OPERATION_ID: String =
        "27ac36c86942d794b6f7bc36a20d249014b8d523527e9e9df49b31cd0f4f5d82"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation PostUpdateAlbumForm($id: String!, $album: AlbumInput!) {
     *   saveAlbum(id: $id, album: $album) {
     *     __typename
     *     ...AlbumFormFragment
     *   }
     * }
     *
     * fragment StringPairFragment on Pair {
     *   key
     *   value
     * }
     *
     * fragment MetadataFragment on Metadata {
     *   tags
     *   bpm
     *   free
     *   offerOnly
     *   exclusive
     *   itemCount
     *   keyNote {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   genres {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   moods {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   vocalGender {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   moodValence {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   instruments {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   vocalPresence {
     *     __typename
     *     ...StringPairFragment
     *   }
     *   energy {
     *     __typename
     *     ...StringPairFragment
     *   }
     * }
     *
     * fragment ArtworkFragment on Image {
     *   small: fitInUrl(width: 240, height: 240)
     *   medium: fitInUrl(width: 400, height: 400)
     *   large: fitInUrl(width: 800, height: 800)
     *   extraLarge: fitInUrl(
     *     width: 1200
     *     height: 1200
     *   )
     *   keepAspectRatio: fitInUrl(width: 1200)
     *   assetId
     *   contentType
     *   name
     *   size
     *   width
     *   height
     * }
     *
     * fragment SocialLinkFragment on SocialLink {
     *   profileName
     *   link
     *   network
     *   friendlyName
     * }
     *
     * fragment ActivitiesFragment on Activities {
     *   comment
     *   follow
     *   itemId
     *   like
     *   play
     *   purchase
     *   rePost
     *   sale
     * }
     *
     * fragment ProfileSocialStatsFragment on ProfileSocialStats {
     *   followed
     *   following
     * }
     *
     * fragment ProfileInventoryStatsFragment on ProfileInventoryStats {
     *   tracks
     * }
     *
     * fragment ProfileFragment on Profile {
     *   memberId
     *   v2Id
     *   avatar {
     *     __typename
     *     ...ArtworkFragment
     *   }
     *   displayName
     *   username
     *   location
     *   bio
     *   badges
     *   socialLinks {
     *     __typename
     *     ...SocialLinkFragment
     *   }
     *   socialInteractions(actions: [FOLLOW])
     *   activities {
     *     __typename
     *     ...ActivitiesFragment
     *   }
     *   profileSocialStats {
     *     __typename
     *     ...ProfileSocialStatsFragment
     *   }
     *   profileInventoryStats {
     *     __typename
     *     ...ProfileInventoryStatsFragment
     *   }
     * }
     *
     * fragment SimpleProfileFragment on Profile {
     *   memberId
     *   v2Id
     *   avatar {
     *     __typename
     *     ...ArtworkFragment
     *   }
     *   displayName
     *   username
     *   location
     *   bio
     *   badges
     * }
     *
     * fragment ArtworkFileUrlFragment on ImageFile {
     *   assetId
     *   signedUrl
     *   contentType
     *   name
     *   width
     *   height
     *   url
     * }
     *
     * fragment DspFragment on ContentIdDsp {
     *   id
     *   name
     *   icon {
     *     __typename
     *     ...ArtworkFileUrlFragment
     *   }
     *   status
     *   logo {
     *     __typename
     *     ...ArtworkFileUrlFragment
     *   }
     *   internalId
     * }
     *
     * fragment CollaborationItemFragment on CollaborationItem {
     *   artwork {
     *     __typename
     *     ...ArtworkFragment
     *   }
     *   id
     *   memberId
     *   title
     *   activities {
     *     __typename
     *     ...ActivitiesFragment
     *   }
     *   metadata {
     *     __typename
     *     ...MetadataFragment
     *   }
     *   collaborations {
     *     id
     *     guestCollaborator {
     *       __typename
     *       ...SimpleProfileFragment
     *     }
     *     role
     *     status
     *     mainPublishingShare
     *     mainProfitShare
     *   }
     *   contentIdTrackSummary {
     *     dsps {
     *       __typename
     *       ...DspFragment
     *     }
     *     status
     *   }
     * }
     *
     * fragment CollaborationRoleDtoFragment on CollaborationRoleDto {
     *   key
     *   verboseName
     * }
     *
     * fragment CollaborationFragment on Collaboration {
     *   collaboratorId
     *   confirmation
     *   created
     *   collaborationItem {
     *     __typename
     *     ...CollaborationItemFragment
     *   }
     *   guestCollaborator {
     *     __typename
     *     ...SimpleProfileFragment
     *   }
     *   id
     *   itemId
     *   mainCollaborator {
     *     __typename
     *     ...SimpleProfileFragment
     *   }
     *   profitShare
     *   publishingShare
     *   mainProfitShare
     *   mainPublishingShare
     *   role
     *   status
     *   collaborationRole {
     *     __typename
     *     ...CollaborationRoleDtoFragment
     *   }
     *   ugcShare
     *   mainUgcShare
     *   v2Id
     * }
     *
     * fragment InventoryContractReviewFragment on Contract {
     *   id
     *   title
     *   isFeatured
     *   enabled
     *   category
     *   type
     *   status
     *   price
     *   deliverables
     *   offerOnly
     * }
     *
     * fragment PageInventoryContractReviewFragment on Page_Contract {
     *   content {
     *     __typename
     *     ...InventoryContractReviewFragment
     *   }
     *   first
     *   last
     *   number
     *   numberOfElements
     *   size
     *   totalElements
     *   totalPages
     * }
     *
     * fragment AlbumFormFragment on Album {
     *   id
     *   v2Id
     *   title
     *   description
     *   category
     *   shareUrl
     *   visibility
     *   featured
     *   created
     *   releaseDate
     *   status
     *   metadata {
     *     __typename
     *     ...MetadataFragment
     *   }
     *   artwork {
     *     __typename
     *     ...ArtworkFragment
     *   }
     *   profile {
     *     __typename
     *     ...ProfileFragment
     *   }
     *   activities {
     *     __typename
     *     ...ActivitiesFragment
     *   }
     *   totalTracks: assets {
     *     totalElements
     *   }
     *   collaborations {
     *     __typename
     *     ...CollaborationFragment
     *   }
     *   attachedContractsEnabled(size: 12, page: 0) {
     *     __typename
     *     ...PageInventoryContractReviewFragment
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "mutation PostUpdateAlbumForm(\$id: String!, \$album: AlbumInput!) { saveAlbum(id: \$id, album: \$album) { __typename ...AlbumFormFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment AlbumFormFragment on Album { id v2Id title description category shareUrl visibility featured created releaseDate status metadata { __typename ...MetadataFragment } artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } activities { __typename ...ActivitiesFragment } totalTracks: assets { totalElements } collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } }"

    const val OPERATION_NAME: String = "PostUpdateAlbumForm"
  }
}
