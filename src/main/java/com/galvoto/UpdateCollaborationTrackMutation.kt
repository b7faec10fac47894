/*
 * Defines the setCollaboration GraphQL mutation for Apollo Kotlin. It sends a CollaborationInput
 * and an id and reads back a full collaboration. The response nests the result as
 * SetCollaboration, whose fields come from CollaborationFragment, so the operation text carries
 * every fragment that fragment spreads. Variables go out through the variables adapter, the reply
 * is parsed into Data by the response adapter, and rootField gives the selection tree.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.UpdateCollaborationTrackMutation_ResponseAdapter
import com.galvoto.adapter.UpdateCollaborationTrackMutation_VariablesAdapter
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.selections.UpdateCollaborationTrackMutationSelections
import com.galvoto.type.CollaborationInput

/**
 * Both properties are required. id is the mutation variable sent as the id argument and is
 * unrelated to the id() override, which returns OPERATION_ID.
 */
data class UpdateCollaborationTrackMutation(
  val collaboration: CollaborationInput,
  val id: String
) : Mutation<UpdateCollaborationTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateCollaborationTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateCollaborationTrackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.galvoto.type.Mutation.type
  ).selections(UpdateCollaborationTrackMutationSelections.__root).build()

  /**
   * setCollaboration is nullable and is marked deprecated with a pointer to saveCollaboration, so
   * uses of it are flagged. Null means the response carried no collaboration.
   */
  data class Data(
    @Deprecated(message = "replaced with `saveCollaboration`") val setCollaboration: SetCollaboration?
  ) : Mutation.Data

  /**
   * __typename is requested alongside the fragment spread. collaborationFragment holds fields read
   * from the same JSON object, not from a nested one.
   */
  data class SetCollaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "6788e37c302549d67e10f29b88509b37eb65e25047672cd32fc3d5e610423abf"

    /**
     * GraphQL requires every spread fragment to be defined in the same document. This text
     * therefore includes CollaborationFragment and every fragment it reaches, such as
     * CollaborationItemFragment, SimpleProfileFragment, ArtworkFragment, MetadataFragment and
     * DspFragment. ArtworkFragment uses aliases to request fitInUrl at several sizes: small is 240
     * by 240, extraLarge is 1200 by 1200, and keepAspectRatio fixes only the width, at 1200. Any
     * change to a fragment here must match the fragment classes that parse it.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCollaborationTrack(${'$'}collaboration: CollaborationInput!, ${'$'}id: String!) { setCollaboration(collaboration: ${'$'}collaboration, id: ${'$'}id) { __typename ...CollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }"

    const val OPERATION_NAME: String = "UpdateCollaborationTrack"
  }
}
