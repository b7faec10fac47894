/*
 * Defines a GraphQL mutation that saves a sound kit by id and reads the updated kit back in the
 * shape of SoundKitFormFragment. The Apollo runtime calls serializeVariables to write the id and
 * soundKit arguments, sends the text from document() or the value from id(), and then parses the
 * reply with the adapter from adapter(). The result arrives as Data, whose saveSoundKit field
 * wraps a type name and the fragment's fields. rootField describes the same selections for code
 * that walks the response by field, such as a normalized cache.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostUpdateSoundKitFormMutation_ResponseAdapter
import com.galvoto.adapter.PostUpdateSoundKitFormMutation_VariablesAdapter
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.selections.PostUpdateSoundKitFormMutationSelections
import com.galvoto.type.SoundKitInput

/**
 * Both properties are non-null, which matches the document's required variables $id: String! and
 * $soundKit: SoundKitInput!. Being a data class, two instances with equal arguments compare equal.
 */
data class PostUpdateSoundKitFormMutation(
  val id: String,
  val soundKit: SoundKitInput,
) : Mutation<PostUpdateSoundKitFormMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, so every instance reports the same identifier
   * whatever its arguments.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes the id and soundKit properties of
   * this instance as the mutation's variables through the given writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostUpdateSoundKitFormMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter for the Data object, so reading a reply yields a Data with
   * its nested SaveSoundKit.
   */
  override fun adapter(): Adapter<Data> = PostUpdateSoundKitFormMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type. Its child selections come
   * from the generated selections object rather than from parsing the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  ).selections(PostUpdateSoundKitFormMutationSelections.__root).build()

  /**
   * saveSoundKit is nullable, so a reply whose saveSoundKit field is null still parses and leaves
   * this property null.
   */
  data class Data(
    val saveSoundKit: SaveSoundKit?,
  ) : Mutation.Data

  /**
   * __typename is read because the document requests it next to the fragment spread. The
   * fragment's fields are grouped into one SoundKitFormFragment value rather than flattened here.
   */
  data class SaveSoundKit(
    val __typename: String,
    val soundKitFormFragment: SoundKitFormFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "6a9fd925755d815714c40aa5c5067f72135a40bbd395535fb57428b5195e8ef2"

    /**
     * The document includes every fragment that SoundKitFormFragment reaches, directly or through
     * nesting. The server therefore receives one complete query. attachedContractsEnabled is
     * always asked for with size 12 and page 0, so at most twelve contracts from the first page
     * come back with each save.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostUpdateSoundKitForm(\$id: String!, \$soundKit: SoundKitInput!) { saveSoundKit(id: \$id, soundKit: \$soundKit) { __typename ...SoundKitFormFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment SoundKitFormFragment on SoundKit { id status title description category releaseDate visibility metadata { tags itemCount } artwork { __typename ...ArtworkFragment } collaborations { __typename ...CollaborationFragment } file { __typename ...BinaryFragment } samples { __typename ...AudioFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } activities { __typename ...ActivitiesFragment } featured proKitContext { enabled } }"

    /**
     * Matches the operation name written after the mutation keyword in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PostUpdateSoundKitForm"
  }
}
