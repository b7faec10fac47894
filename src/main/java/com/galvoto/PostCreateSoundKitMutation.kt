/*
 * Describes a GraphQL mutation that calls addSoundKit with no arguments and reads the new sound
 * kit back through SoundKitFormFragment. The Apollo runtime sends the text from OPERATION_DOCUMENT
 * and identifies the operation by OPERATION_ID and OPERATION_NAME. It parses the response into
 * Data through the response adapter, and rootField() exposes the same selections as a field tree.
 * The class holds no state, so every instance describes the same request.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostCreateSoundKitMutation_ResponseAdapter
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.selections.PostCreateSoundKitMutationSelections

class PostCreateSoundKitMutation : Mutation<PostCreateSoundKitMutation.Data> {
  /**
   * Because there are no properties, equality depends only on the runtime class: any two instances
   * are equal, and a subclass instance is not equal to a base instance.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Matches equals: every instance of the same class hashes to the class's own hash code, so equal
   * instances always share a hash.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so there is nothing to write into the
   * variables object.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  /**
   * obj() lifts the field-level response adapter into an Adapter<Data> over a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = PostCreateSoundKitMutation_ResponseAdapter.Data.obj()

  /**
   * Root of the response tree, named "data" and typed as the schema's Mutation, carrying this
   * operation's compiled selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvoto.type.Mutation.type)
      .selections(PostCreateSoundKitMutationSelections.__root).build()

  /**
   * addSoundKit is nullable, so a null result field yields Data with no sound kit rather than a
   * parse failure.
   */
  public data class Data(
    public val addSoundKit: AddSoundKit?
  ) : Mutation.Data

  /**
   * Holds the sound kit's fields as a SoundKitFormFragment next to __typename instead of as direct
   * properties.
   */
  public data class AddSoundKit(
    public val __typename: String,
    public val soundKitFormFragment: SoundKitFormFragment
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bb4aaf81b0ec39dffd21efa4cb7b660f7944c31260646b9986ee73992c38d269"

    /**
     * The text defines every fragment that SoundKitFormFragment pulls in, directly or through
     * nested fragments, so the operation can be sent alone. Image sizes come from aliased fitInUrl
     * calls, such as small at 240 by 240 and keepAspectRatio with only a width of 1200.
     * attachedContractsEnabled has size 12 and page 0 written into the text, so changing the
     * paging means editing this string.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostCreateSoundKit { addSoundKit { __typename ...SoundKitFormFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment SoundKitFormFragment on SoundKit { id status title description category releaseDate visibility metadata { tags itemCount } artwork { __typename ...ArtworkFragment } collaborations { __typename ...CollaborationFragment } file { __typename ...BinaryFragment } samples { __typename ...AudioFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } activities { __typename ...ActivitiesFragment } featured proKitContext { enabled } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT, which is PostCreateSoundKit.
     */
    public const val OPERATION_NAME: String = "PostCreateSoundKit"
  }
}
