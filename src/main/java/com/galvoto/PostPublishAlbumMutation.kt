/*
 * Defines the GraphQL mutation that publishes an album from an id and an AlbumInput, and returns
 * the published album as read through AlbumFormFragment. Apollo writes the two constructor values
 * through the variables adapter and sends either the document or its id. It then parses the reply
 * with the response adapter into Data, whose nullable publishAlbum holds the typename and the
 * fragment. rootField supplies the same selection tree for code that walks the response field by
 * field, such as a normalized cache.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostPublishAlbumMutation_ResponseAdapter
import com.galvoto.adapter.PostPublishAlbumMutation_VariablesAdapter
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.selections.PostPublishAlbumMutationSelections
import com.galvoto.type.AlbumInput
import java.io.IOException

/**
 * Both properties are non-null, matching the String! and AlbumInput! variables declared in the
 * operation document.
 */
data class PostPublishAlbumMutation(
  val id: String,
  val album: AlbumInput
) : Mutation<PostPublishAlbumMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes id and album as the operation's variables, with album serialized as a nested JSON
    // object of its input fields.
    PostPublishAlbumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the reply's data object is parsed into a Data
   * instance.
   */
  override fun adapter(): Adapter<Data> = PostPublishAlbumMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of the schema's Mutation type; the child
   * selections mirror the document so the response can be walked field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostPublishAlbumMutationSelections.__root).build()

  /**
   * Root of the reply; publishAlbum is null when the server returns no album for the field.
   */
  data class Data(
    /**
     * Deprecated for removal, use `bulkContractAttachmentUpdate` instead.
     *
     */
    @Deprecated(message = "Deprecated for removal, use `bulkContractAttachmentUpdate` instead.") val publishAlbum: PublishAlbum?
  ) : Mutation.Data

  /**
   * The returned album object. __typename is kept beside the fragment because the document
   * requests it on the selection, and albumFormFragment carries every field that AlbumFormFragment
   * and its nested fragments select.
   */
  data class PublishAlbum(
    val __typename: String,
    val albumFormFragment: AlbumFormFragment
  )

  companion object {
    /**
     * Fixed identifier returned by id() for this operation.
     */
    const val OPERATION_ID: String = "5e83a09c9660cb0e5bc1ffc23e5166e97e804b81c87a9db1f5598a37ceace5f4"

    /**
     * Every fragment referenced directly or through other fragments is appended after the
     * operation, since a GraphQL document must define each fragment it spreads. Aliases give one
     * field several results: fitInUrl on Image is requested as small, medium, large and extraLarge
     * at 240, 400, 800 and 1200 pixels square, plus keepAspectRatio with only a 1200 width. assets
     * is renamed totalTracks to fetch just its totalElements. attachedContractsEnabled asks for
     * page 0 with size 12, so one page of up to twelve contracts is requested.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostPublishAlbum(${'$'}id: String!, ${'$'}album: AlbumInput!) { publishAlbum(id: ${'$'}id, album: " +
        "${'$'}album) { __typename ...AlbumFormFragment } }  fragment StringPairFragment on Pair { key value }  " +
        "fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename " +
        "...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } " +
        "vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments " +
        "{ __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename " +
        "...StringPairFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) " +
        "medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: " +
        "1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  " +
        "fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment " +
        "ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment " +
        "ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment " +
        "on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename " +
        "...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } " +
        "socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { " +
        "__typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename " +
        "...ProfileInventoryStatsFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { " +
        "__typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment " +
        "on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id " +
        "name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } " +
        "internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment " +
        "} id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment " +
        "} collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare " +
        "mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment " +
        "CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on " +
        "Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment " +
        "} guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename " +
        "...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status " +
        "collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment " +
        "InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price " +
        "deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename " +
        "...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  " +
        "fragment AlbumFormFragment on Album { id v2Id title description category shareUrl visibility featured created " +
        "releaseDate status metadata { __typename ...MetadataFragment } artwork { __typename ...ArtworkFragment } " +
        "profile { __typename ...ProfileFragment } activities { __typename ...ActivitiesFragment } totalTracks: assets { " +
        "totalElements } collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: " +
        "0) { __typename ...PageInventoryContractReviewFragment } }"

    /**
     * Operation name sent with the request; it matches the name declared in the document.
     */
    const val OPERATION_NAME: String = "PostPublishAlbum"
  }
}
