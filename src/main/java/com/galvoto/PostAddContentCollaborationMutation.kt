package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.PostAddContentCollaborationMutation_ResponseAdapter
import com.galvoto.adapter.PostAddContentCollaborationMutation_VariablesAdapter
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.selections.PostAddContentCollaborationMutationSelections
import com.galvoto.type.CollaborationInput

/**
 * Variables for the request. Data class equality means two instances with equal collaboration
 * input compare equal and hash alike.
 */
data class PostAddContentCollaborationMutation(
  val collaboration: CollaborationInput
) : Mutation<PostAddContentCollaborationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter writes collaboration under the $collaboration name declared in
   * OPERATION_DOCUMENT. Renaming either one without regenerating the adapter breaks the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PostAddContentCollaborationMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PostAddContentCollaborationMutation_ResponseAdapter.Data.obj()

  /**
   * Selections must describe the same fields as OPERATION_DOCUMENT, or responses are read against
   * a different shape than the one requested.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
    .selections(PostAddContentCollaborationMutationSelections.__root)
    .build()

  /**
   * addCollaboration is nullable, so a response without errors can still carry null here and
   * callers must handle it.
   */
  data class Data(
    val addCollaboration: AddCollaboration?
  ) : Mutation.Data

  /**
   * __typename is selected beside each fragment spread. The CollaborationFragment fields are read
   * from this same JSON object, not from a nested one.
   */
  data class AddCollaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "8b9f670d01c1892f5dc99d93b0f569ef50767a73b52c70b5073a0b476fa2627a"

    /**
     * The text must include every fragment that CollaborationFragment reaches through its nested
     * spreads, since the server sees only this string. Removing any one of them makes the document
     * invalid.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PostAddContentCollaboration(${'$'}collaboration: CollaborationInput!) { addCollaboration(collaboration: ${'$'}collaboration) { __typename ...CollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PostAddContentCollaboration"
  }
}
