/*
 * Declares a GraphQL mutation that takes no variables, calls the addAlbum field and reads the
 * returned object through AlbumFormFragment. An Apollo client gets the request text, name and
 * identifier from the companion constants, sends them, and turns the JSON reply into Data through
 * the response adapter. rootField gives the same selection tree in compiled form for code that
 * walks selections instead of parsing text. The operation holds no state, so every instance
 * describes the same request, and equals and hashCode treat all instances as equal.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCreateAlbumMutation_ResponseAdapter
import com.galvoto.fragment.AlbumFormFragment
import com.galvoto.selections.PostCreateAlbumMutationSelections

/**
 * Has no constructor properties, so nothing distinguishes one instance from another; identity is
 * defined by class alone further down.
 */
class PostCreateAlbumMutation : Mutation<PostCreateAlbumMutation.Data> {
  /**
   * Constant identifier reported for this operation alongside its name and document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Decodes the reply's data object into Data; obj() wraps the field-level adapter so it also
   * consumes the enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = PostCreateAlbumMutation_ResponseAdapter.Data.obj()

  /**
   * Mirrors the document's selections as a compiled tree rooted at a field named data of the
   * schema's Mutation type, so the response can be matched to fields without parsing
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
  .selections(selections = PostCreateAlbumMutationSelections.__root)
  .build()

  /**
   * Writes nothing because the document declares no variables, leaving the writer unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This operation has no variables
  }

  /**
   * Hashes by class so that it agrees with equals, where any two instances of this class compare
   * equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Returns true for any instance of this same class and false for null or any object of another
   * class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Holds one addAlbum result: the __typename from the reply plus the album fields, both read from
   * the same JSON object, with the fields grouped under albumFormFragment.
   */
  data class AddAlbum(
    val __typename: String,
    val albumFormFragment: AlbumFormFragment,
  )

  /**
   * addAlbum is nullable, so a reply carrying null for that field still decodes, and callers must
   * check it before use.
   */
  data class Data(
    val addAlbum: AddAlbum?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "031a9f6a7032e53dadf2f2be47a93b677e6adf1024b780e4350557b721398faa"

    const val OPERATION_NAME: String = "PostCreateAlbum"

    /**
     * Defines every fragment that AlbumFormFragment spreads, directly or through nested spreads,
     * in this one string, because a GraphQL document must contain each fragment it uses. Adding a
     * spread to any of these fragments therefore also means adding that fragment's definition
     * here. The getter returns the same literal on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostCreateAlbum { addAlbum { __typename ...AlbumFormFragment } }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment SocialLinkFragment on SocialLink { profileName link network friendlyName }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment ProfileSocialStatsFragment on ProfileSocialStats { followed following }  fragment ProfileInventoryStatsFragment on ProfileInventoryStats { tracks }  fragment ProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges socialLinks { __typename ...SocialLinkFragment } socialInteractions(actions: [FOLLOW]) activities { __typename ...ActivitiesFragment } profileSocialStats { __typename ...ProfileSocialStatsFragment } profileInventoryStats { __typename ...ProfileInventoryStatsFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment AlbumFormFragment on Album { id v2Id title description category shareUrl visibility featured created releaseDate status metadata { __typename ...MetadataFragment } artwork { __typename ...ArtworkFragment } profile { __typename ...ProfileFragment } activities { __typename ...ActivitiesFragment } totalTracks: assets { totalElements } collaborations { __typename ...CollaborationFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } }"
  }
}
