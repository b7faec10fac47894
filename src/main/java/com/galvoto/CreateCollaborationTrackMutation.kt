/*
 * Models a GraphQL mutation that sends one CollaborationInput and reads back an optional
 * addCollaboration object. The runtime writes the variable through serializeVariables, sends the
 * document, and decodes the reply through adapter() into Data. Data's AddCollaboration holds the
 * __typename plus every selected field as one CollaborationFragment value. Because the operation
 * only spreads CollaborationFragment, the document string also defines every fragment reached from
 * it, and rootField's selection tree has to describe that same field set.
 */
package com.galvoto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvoto.adapter.CreateCollaborationTrackMutation_ResponseAdapter
import com.galvoto.adapter.CreateCollaborationTrackMutation_VariablesAdapter
import com.galvoto.fragment.CollaborationFragment
import com.galvoto.selections.CreateCollaborationTrackMutationSelections
import com.galvoto.type.CollaborationInput

data class CreateCollaborationTrackMutation(
  val collaboration: CollaborationInput
) : Mutation<CreateCollaborationTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CreateCollaborationTrackMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateCollaborationTrackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvoto.type.Mutation.type
  )
          .selections(CreateCollaborationTrackMutationSelections.__root)
          .build()

  data class Data(
    val addCollaboration: AddCollaboration?
  ) : Mutation.Data

  /**
   * The fragment's fields sit in the same JSON object as __typename, so the response adapter fills
   * both from one object rather than from a nested one.
   */
  data class AddCollaboration(
    val __typename: String,
    val collaborationFragment: CollaborationFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "f7eda3479f5949ae592e98bb338262c7edf896abd5ae20a34046000a879868fc"

    const val OPERATION_NAME: String = "CreateCollaborationTrack"

    /**
     * Fragments may follow the operation in any order, but each one spread anywhere, including
     * inside other fragments, must be defined here exactly once. The fitInUrl aliases ask for
     * width and height both 240, 400, 800 and 1200, while keepAspectRatio passes only width 1200.
     * StringPairFragment serves all eight pair fields of MetadataFragment, and
     * SimpleProfileFragment serves three profile fields, so editing either one changes every one
     * of those places.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateCollaborationTrack(\$collaboration: CollaborationInput!) { addCollaboration(collaboration: \$collaboration) { __typename ...CollaborationFragment } }  fragment ArtworkFragment on Image { small: fitInUrl(width: 240, height: 240) medium: fitInUrl(width: 400, height: 400) large: fitInUrl(width: 800, height: 800) extraLarge: fitInUrl(width: 1200, height: 1200) keepAspectRatio: fitInUrl(width: 1200) assetId contentType name size width height }  fragment ActivitiesFragment on Activities { comment follow itemId like play purchase rePost sale }  fragment StringPairFragment on Pair { key value }  fragment MetadataFragment on Metadata { tags bpm free offerOnly exclusive itemCount keyNote { __typename ...StringPairFragment } genres { __typename ...StringPairFragment } moods { __typename ...StringPairFragment } vocalGender { __typename ...StringPairFragment } moodValence { __typename ...StringPairFragment } instruments { __typename ...StringPairFragment } vocalPresence { __typename ...StringPairFragment } energy { __typename ...StringPairFragment } }  fragment SimpleProfileFragment on Profile { memberId v2Id avatar { __typename ...ArtworkFragment } displayName username location bio badges }  fragment ArtworkFileUrlFragment on ImageFile { assetId signedUrl contentType name width height url }  fragment DspFragment on ContentIdDsp { id name icon { __typename ...ArtworkFileUrlFragment } status logo { __typename ...ArtworkFileUrlFragment } internalId }  fragment CollaborationItemFragment on CollaborationItem { artwork { __typename ...ArtworkFragment } id memberId title activities { __typename ...ActivitiesFragment } metadata { __typename ...MetadataFragment } collaborations { id guestCollaborator { __typename ...SimpleProfileFragment } role status mainPublishingShare mainProfitShare } contentIdTrackSummary { dsps { __typename ...DspFragment } status } }  fragment CollaborationRoleDtoFragment on CollaborationRoleDto { key verboseName }  fragment CollaborationFragment on Collaboration { collaboratorId confirmation created collaborationItem { __typename ...CollaborationItemFragment } guestCollaborator { __typename ...SimpleProfileFragment } id itemId mainCollaborator { __typename ...SimpleProfileFragment } profitShare publishingShare mainProfitShare mainPublishingShare role status collaborationRole { __typename ...CollaborationRoleDtoFragment } ugcShare mainUgcShare v2Id }"
  }
}
