/*
 * Describes one GraphQL mutation that publishes a sound kit, joining its two request variables
 * with the query text and the adapters that write and read its JSON. A client calls
 * serializeVariables to write id and soundKit into the request. It sends the operation, then uses
 * adapter() to turn the response into Data. Data wraps a nullable PublishSoundKit, whose fields
 * come from SoundKitFormFragment. The document's selections, the Selections object and the
 * response adapter describe the same field tree, so changing one needs matching changes in the
 * others.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostPublishSoundKitMutation_ResponseAdapter
import com.galvoto.adapter.PostPublishSoundKitMutation_VariablesAdapter
import com.galvoto.fragment.SoundKitFormFragment
import com.galvoto.selections.PostPublishSoundKitMutationSelections
import com.galvoto.type.SoundKitInput

/**
 * Both constructor values are required and fill the mutation's $id and $soundKit variables.
 * Because this is a data class, two instances holding equal values are equal.
 */
public data class PostPublishSoundKitMutation(
  public val id: String,
  public val soundKit: SoundKitInput,
) : Mutation<PostPublishSoundKitMutation.Data> {
  /**
   * Returns the constant OPERATION_ID, not the id property, so every instance reports the same
   * operation id whatever kit it targets.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's id and soundKit.
   * customScalarAdapters is passed on so that any custom scalars inside SoundKitInput can be
   * written.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    PostPublishSoundKitMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, and the result reads the response's data
   * object into Data.
   */
  public override fun adapter(): Adapter<Data> = PostPublishSoundKitMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under a root field named data, typed as the schema's Mutation type,
   * with its child selections taken from PostPublishSoundKitMutationSelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvoto.type.Mutation.type
    )
    .selections(PostPublishSoundKitMutationSelections.__root)
    .build()

  /**
   * publishSoundKit is nullable, so callers must handle a response in which the mutation field
   * came back null.
   */
  public data class Data(
    public val publishSoundKit: PublishSoundKit?,
  ) : Mutation.Data

  /**
   * __typename holds the concrete type name sent by the server, and soundKitFormFragment holds the
   * fields selected by SoundKitFormFragment, read from the same JSON object.
   */
  public data class PublishSoundKit(
    public val __typename: String,
    public val soundKitFormFragment: SoundKitFormFragment,
  )

  public companion object {
    /**
     * The getter evaluates the literal on each access. The \$ escapes keep $id and $soundKit as
     * GraphQL variables rather than Kotlin string templates. The text holds the mutation, then
     * each fragment that SoundKitFormFragment reaches directly or through nested fragments.
     * attachedContractsEnabled is always requested with size 12 and page 0.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PostPublishSoundKit(\$id: String!, \$soundKit: SoundKitInput!) { publishSoundKit(id: \$id, soundKit: \$soundKit) { __typename ...SoundKitFormFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }  fragment BinaryFragment on Binary { assetId name url signedUrl size type contentType extension timestamp }  fragment AudioFragment on Audio { assetId name url signedUrl size type contentType duration extension timestamp encode }  fragment InventoryContractReviewFragment on Contract { id title isFeatured enabled category type status price deliverables offerOnly }  fragment PageInventoryContractReviewFragment on Page_Contract { content { __typename ...InventoryContractReviewFragment } first last number numberOfElements size totalElements totalPages }  fragment SoundKitFormFragment on SoundKit { id status title description category releaseDate visibility metadata { tags itemCount } artwork { __typename ...ArtworkFragment } collaborations { __typename ...CollaborationFragment } file { __typename ...BinaryFragment } samples { __typename ...AudioFragment } attachedContractsEnabled(size: 12, page: 0) { __typename ...PageInventoryContractReviewFragment } activities { __typename ...ActivitiesFragment } featured proKitContext { enabled } }"

    public const val OPERATION_ID: String = "19da51e9b287bcede8b85b620aa451d5a3e2a242e6d6f7d27e16f1e9eaac7e0f"

    /**
     * Returned by name(), and it matches the name after the mutation keyword in
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PostPublishSoundKit"
  }
}
